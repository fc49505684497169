/*
 * Immutable value holder for one choice: the constructor sets all four fields once and the getters
 * only read them, so an item built here never changes afterwards.
 */
package religious.connect.app.plugins.customRadioGroup.models;

/**
 * One choice of a RadioGroupBuilder list: an id reported back on selection, an icon, a title and
 * whether it starts checked.
 */
public class RadioGroupItem {
    private final String id;
    private final int iconResId;
    private final String title;
    /**
     * Final, so this records only the state the item starts in; a later pick in the group cannot
     * be written back into the item.
     */
    private final boolean isSelected;

    public RadioGroupItem(String id, int iconResId, String title, boolean isSelected) {
        this.id = id;
        this.iconResId = iconResId;
        this.title = title;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
