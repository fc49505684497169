package app.home;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;

/**
 * Process-wide holder of home screen state streams, shared through getInstance.
 */
public class HomeStateHolder {
    private static HomeStateHolder instance;

    private final BehaviorSubject<Boolean> adEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> notificationsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<HomeTabPojo> selectedTab = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> chatEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> promoEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> liveEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> profileEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> searchEnabled = BehaviorSubject.create();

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

    public Observable<Boolean> getProfileEnabled() {
        return profileEnabled;
    }

    public Observable<Boolean> getNotificationsEnabled() {
        return notificationsEnabled;
    }

    public Observable<Boolean> getChatEnabled() {
        return chatEnabled;
    }

    public Observable<Boolean> getSearchEnabled() {
        return searchEnabled;
    }

    public Observable<Boolean> getLiveEnabled() {
        return liveEnabled;
    }

    /**
     * Emit failures are swallowed. A failed emit is lost and the caller never finds out.
     */
    public void setNotificationsEnabled(boolean visible) {
        try {
            notificationsEnabled.onNext(visible);
        } catch (Exception ignored) {
            // no-op
        }
    }

    /**
     * Only ever emits true; there is no matching call here that emits false.
     */
    public void enableProfile() {
        try {
            profileEnabled.onNext(true);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setSearchEnabled(boolean visible) {
        try {
            searchEnabled.onNext(visible);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void enableChat() {
        try {
            chatEnabled.onNext(true);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setAdEnabled(boolean selected) {
        try {
            adEnabled.onNext(selected);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setPromoEnabled(boolean enabled) {
        try {
            promoEnabled.onNext(enabled);
        } catch (Exception ignored) {
            // no-op
        }
    }

    public void setSelectedTab(HomeTabPojo tab) {
        try {
            selectedTab.onNext(tab);
        } catch (Exception ignored) {
            // no-op
        }
    }
}
