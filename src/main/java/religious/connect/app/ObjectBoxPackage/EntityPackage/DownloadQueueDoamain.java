/*
 * Persisted ObjectBox entity for one queued download, holding a task id, a file name and a poster
 * URL. Its primitive long id is handed to the cursor's put, and the id that put returns is written
 * back through setId.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.annotation.Entity;

@Entity
public class DownloadQueueDoamain {

    /**
     * Primitive, so it can never be null; it is passed to the cursor's put and replaced by the id
     * that put returns.
     */
    private long id;

    private int taskId;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public long getId() {
        return id;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    private String posterUrl;
}
