package app.home;

import app.streams.EventStream;
import app.subjects.EventSubject;

import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;

/**
 * Process-wide holder of home screen state streams, shared through getInstance.
 */
public class HomeStateHolder {
    private static HomeStateHolder instance;

    private final EventSubject<Boolean> adEnabled = EventSubject.create();
    private final EventSubject<Boolean> notificationsEnabled = EventSubject.create();
    private final EventSubject<HomeTabPojo> selectedTab = EventSubject.create();
    private final EventSubject<Boolean> chatEnabled = EventSubject.create();
    private final EventSubject<Boolean> promoEnabled = EventSubject.create();
    private final EventSubject<Boolean> liveEnabled = EventSubject.create();
    private final EventSubject<Boolean> profileEnabled = EventSubject.create();
    private final EventSubject<Boolean> searchEnabled = EventSubject.create();

    /**
     * Lazy creation with no locking. Two threads calling this for the first time at once could
     * each build their own instance.
     */
    public static HomeStateHolder getInstance() {
        if (instance == null) {
            instance = new HomeStateHolder();
        }
        return instance;
    }

    public EventStream<Boolean> getProfileEnabled() {
        return profileEnabled;
    }

    public EventStream<Boolean> getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public EventStream<Boolean> getChatEnabled() {
        return chatEnabled;
    }

    public EventStream<Boolean> getSearchEnabled() {
        return searchEnabled;
    }

    public EventStream<Boolean> getLiveEnabled() {
        return liveEnabled;
    }

    /**
     * Emit failures are swallowed. A failed emit is lost and the caller never finds out.
     */
    public void setNotificationsEnabled(boolean visible) {
        try {
            notificationsEnabled.emit(visible);
        } catch (Exception ignored) {
            // no-op
        }
    }

    /**
     * Only ever emits true; there is no matching call here that emits false.
     */
    public void enableProfile() {
        try {
            profileEnabled.emit(true);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setSearchEnabled(boolean visible) {
        try {
            searchEnabled.emit(visible);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void enableChat() {
        try {
            chatEnabled.emit(true);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setAdEnabled(boolean selected) {
        try {
            adEnabled.emit(selected);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setPromoEnabled(boolean enabled) {
        try {
            promoEnabled.emit(enabled);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setSelectedTab(HomeTabPojo tab) {
        try {
            selectedTab.emit(tab);
        } catch (Exception ignored) {
            // no-op
        }
    }
}
