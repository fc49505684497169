/*
 * Two download states, PAUSE and DOWNLOADING.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

public enum DownloadStatus {
    PAUSE, DOWNLOADING
}
