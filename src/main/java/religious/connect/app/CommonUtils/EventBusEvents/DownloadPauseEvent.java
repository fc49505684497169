/*
 * Defines nothing beyond the implicit default constructor, so instances carry no state.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class DownloadPauseEvent {
}
