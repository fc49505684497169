/*
 * Pairs a ResolveInfo with a display label and icon. The constructor stores the three values as
 * given, in a different order from the fields, and each getter returns one of them unchanged.
 */
package app.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ResolvedAppInfo {

    private String label;
    private Drawable icon;
    private ResolveInfo resolveInfo;

    public ResolvedAppInfo(ResolveInfo resolveInfo, String label, Drawable icon) {
        this.label = label;
        this.icon = icon;
        this.resolveInfo = resolveInfo;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

}
