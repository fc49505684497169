/*
 * Binds the bottom_sheet_for_video_quality layout: an icon, an options LinearLayout with high- and
 * low-quality RelativeLayout rows, and a title. The inflate pair builds it with DataBindingUtil's
 * default component and no parent, returning it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class VideoQualityBottomSheetBinding extends ViewDataBinding {
    public final RelativeLayout highQualityOption;
    public final RelativeLayout lowQualityOption;
    public final LinearLayout optionsContainer;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * Views arrive as iconImage, optionsContainer, highQualityOption, lowQualityOption, titleText.
     * The two option rows share a type, so swapping them compiles and inverts the choices.
     */
    protected VideoQualityBottomSheetBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout optionsContainer, RelativeLayout highQualityOption, RelativeLayout lowQualityOption, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.highQualityOption = highQualityOption;
        this.lowQualityOption = lowQualityOption;
        this.optionsContainer = optionsContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static VideoQualityBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoQualityBottomSheetBinding inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // Fails with ClassCastException if the layout maps to another binding class.
        return (VideoQualityBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_video_quality, null, false, dataBindingComponent);
    }
}
