/*
 * Shares home-screen flags and the selected tab across the app through one process-wide instance
 * created at class load. Each value lives in an RxJava BehaviorSubject. Setters push a value with
 * onNext, and getters hand out the subject as an Observable, so each new subscriber first gets the
 * latest value and then every later one. No subject has an initial value, so subscribers see
 * nothing until the matching setter runs.
 */
package app.home;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;

public class HomeStateHolder {
    /** Created when the class loads; Kotlin callers read this field as HomeStateHolder.instance. */
    public static final HomeStateHolder instance = new HomeStateHolder();

    /**
     * Created without a seed value, so getValue() returns null and subscribers receive nothing
     * until the first onNext.
     */
    private final BehaviorSubject<Boolean> adEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> notificationsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<HomeTabPojo> selectedTab = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> chatEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> promoEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> liveEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> profileEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> searchEnabled = BehaviorSubject.create();

    /**
     * Returns the same object as the public instance field.
     */
    public static HomeStateHolder getInstance() {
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

    public void setNotificationsEnabled(boolean visible) {
        try {
            // Any exception thrown during emission is swallowed, so the caller never learns that
            // delivery failed; every setter below follows this pattern.
            notificationsEnabled.onNext(visible);
        } catch (Exception ignored) {
            // no-op
        }
    }

    /**
     * Emits only true; nothing in this class emits false on the profile or chat subjects.
     */
    public void enableProfile() {
        try {
            profileEnabled.onNext(true);
        } catch (Exception ignored) {
            // no-op
        }
    }

    /**
     * The last value emitted by setSearchEnabled; false before the first one.
     */
    public boolean isSearchEnabled() {
        return Boolean.TRUE.equals(searchEnabled.getValue());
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
