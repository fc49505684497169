/*
 * A no-argument action run when a side-menu row is tapped.
 */
package app.sidemenu;

/**
 * What a side-menu row does when tapped. MoreMenuOption calls it after posting CloseSideMenuEvent.
 */
public interface MoreMenuCallback {
    void onAction();
}
