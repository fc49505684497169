/*
 * Binding base for the bottom_sheet_for_media_extra_info layout, exposing a frame layout, an image
 * and an info layout. It also provides static inflate helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class MediaExtraInfoSheetBinding extends ViewDataBinding {

    public final FrameLayout sheetLayout;
    public final ImageView mediaImage;
    public final LinearLayout infoLayout;

    protected MediaExtraInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout sheetLayout, ImageView mediaImage, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sheetLayout = sheetLayout;
        this.mediaImage = mediaImage;
        this.infoLayout = infoLayout;
    }

    /**
     * Uses the default binding component set through DataBindingUtil, which is null if none was
     * set.
     */
    public static MediaExtraInfoSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaExtraInfoSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached. Its layout params
        // are not resolved against any parent until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_media_extra_info, null, false, bindingComponent);
    }
}
