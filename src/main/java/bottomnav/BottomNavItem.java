/*
 * An immutable description of a bottom-bar entry: its key, its label and two drawables, the second
 * shown while the item is selected. The static factory returns the fixed list of five entries.
 */
package bottomnav;

import java.util.Arrays;
import java.util.List;

import religious.connect.app.R;

/**
 * One item of MainActivity's bottom bar (BottomNavBar). The key names the tab: "more" opens the
 * side menu instead of a tab. Index 2 is the temples tab that JumpToTabEvent(2) and
 * LandOnTemplePageEvent land on.
 */
public class BottomNavItem {

    private final String key;
    private final String label;
    private final int iconRes;
    private final int selectedIconRes;

    public BottomNavItem(String key, String label, int iconRes, int selectedIconRes) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    /**
     * The bar's items in display order; the bar lays them out in equal widths.
     */
    public static List<BottomNavItem> getBottomNavBarItems() {
        // Arrays.asList returns a fixed-size list, so callers can replace items but cannot add or
        // remove them, and each call builds new objects. Labels are literal strings, not
        // resources, and the more entry uses the same drawable in both states.
        return Arrays.asList(
                new BottomNavItem("home", "Home", R.drawable.ic_nav_home, R.drawable.ic_nav_home_selected),
                new BottomNavItem("reels", "Reels", R.drawable.ic_nav_reels, R.drawable.ic_nav_reels_selected),
                new BottomNavItem("temples", "Darshan", R.drawable.ic_nav_temples, R.drawable.ic_nav_temples_selected),
                new BottomNavItem("downloads", "Downloads", R.drawable.ic_nav_downloads, R.drawable.ic_nav_downloads_selected),
                new BottomNavItem("more", "More", R.drawable.ic_nav_more, R.drawable.ic_nav_more));
    }
}
