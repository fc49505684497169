/*
 * Empty type with a public no-argument constructor; instances carry no data.
 */
package religious.connect.app.nui2.watchHistory.pojo;

public class RefreshWatchHistoryEventBus {

    public RefreshWatchHistoryEventBus() {
    }

}
