// Stand-in for Fetch2's Request (the library is not served by the registry): a URL to download to
// a file, with its group, priority and extras.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {

    private final String url;
    private final String file;
    private int groupId;
    private Priority priority = Priority.NORMAL;
    private Extras extras = new Extras();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** One id per URL and file, as Fetch derives it. */
    public int getId() {
        return url.hashCode() * 31 + file.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
