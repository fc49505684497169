/*
 * Immutable value: the constructor sets all three final fields once and no setter exists. Being
 * Serializable, a category can be put into an Intent or Bundle extra. The icon is an int resource
 * id, not an image.
 */
package religious.connect.app.nui2.supportScreen.models;

import java.io.Serializable;

/**
 * One support category: its icon (a drawable id), the title shown and sent as the ticket's
 * subject, and a key that is empty for the categories that open the form.
 */
public class SupportIssuesCategoryModel implements Serializable {
    private final int icon;
    private final String title;
    /**
     * Compared by callers to decide which categories open the form; the value is stored as given,
     * with no checking.
     */
    private final String key;

    public SupportIssuesCategoryModel(int icon, String title, String key) {
        this.icon = icon;
        this.title = title;
        this.key = key;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
