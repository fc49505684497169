/*
 * Exposes a settings layout's views as final fields: an app bar, a CCardView and a CardView
 * summary, five icons, two rows, three SwitchCompat toggles and a footer text. The constructor
 * assigns each of them exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.CCardView;
import religious.connect.app.plugins.MyAppBar;

public abstract class SettingsBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final CCardView cardContainer;
    public final CardView summaryCard;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final TextView footerText;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;

    /**
     * Parameters come as appBar, cardContainer, summaryCard, firstIcon to fifthIcon, firstRow,
     * secondRow, firstSwitch to thirdSwitch, footerText; footerText comes last here but is
     * declared before the switches. The five ImageViews and three switches share types, so an
     * argument out of place compiles and binds the wrong widget.
     */
    protected SettingsBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, CCardView cardContainer, CardView summaryCard, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, RelativeLayout firstRow, RelativeLayout secondRow, SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch, TextView footerText) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cardContainer = cardContainer;
        this.summaryCard = summaryCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.footerText = footerText;
    }
}
