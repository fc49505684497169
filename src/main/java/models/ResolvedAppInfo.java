/*
 * Immutable value: all three fields are set once in the constructor and only read afterwards, so
 * the label and icon travel together with the ResolveInfo they belong to.
 */
package models;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed app that can open the UPI payment link: the activity that handles it, its label
 * and its icon.
 */
public class ResolvedAppInfo {

    private final ResolveInfo resolveInfo;
    private final String appName;
    private final Drawable appIcon;

    public ResolvedAppInfo(ResolveInfo resolveInfo, String appName, Drawable appIcon) {
        this.resolveInfo = resolveInfo;
        this.appName = appName;
        this.appIcon = appIcon;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }
}
