/*
 * Empty marker type whose instances carry no data, only their type.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class DownloadStartEvent {

    public DownloadStartEvent() {
    }
}
