/*
 * Binding base for the activity_vip_darshan layout, holding fifteen views. They are an app bar, a
 * card, an image, an info panel, amount, description, url and vipDarshan texts, a flexbox layout,
 * two UView views, a separator, and a register button with its own layout. The constructor stores
 * each view once, and the static inflate helpers build the binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;
import religious.connect.app.plugins.UView;

public abstract class VipDarshanBinding extends ViewDataBinding {

    public final CardView card;
    public final FlexboxLayout flexboxLayout;
    public final ImageView image;
    public final LinearLayout infoPanel;
    public final LinearLayout llMain;
    public final MyAppBar appBar;
    public final MyButton registerBtn;
    public final RelativeLayout rlBtn;
    public final View sep;
    public final UView topShadow;
    public final UView uView2;
    public final TextView amount;
    public final TextView description;
    public final TextView url;

    /**
     * The four TextView parameters come last, in the order amount, description, url, vipDarshan;
     * since they share a type, position alone decides each field.
     */
    protected VipDarshanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyAppBar appBar, MyButton registerBtn, CardView card, FlexboxLayout flexboxLayout, ImageView 
        image, LinearLayout infoPanel, LinearLayout llMain, RelativeLayout rlBtn, View sep, UView topShadow, UView uView2, 
        TextView amount, TextView description, TextView url, TextView vipDarshan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.registerBtn = registerBtn;
        this.card = card;
        this.flexboxLayout = flexboxLayout;
        this.image = image;
        this.infoPanel = infoPanel;
        this.llMain = llMain;
        this.rlBtn = rlBtn;
        this.sep = sep;
        this.topShadow = topShadow;
        this.uView2 = uView2;
        this.amount = amount;
        this.description = description;
        this.url = url;
        this.vipDarshan = vipDarshan;
    }

    /**
     * Declared after the constructor but still assigned there from its last parameter, which Java
     * accepts for a final field.
     */
    public final TextView vipDarshan;
    public static VipDarshanBinding inflate(LayoutInflater inflater) {
        // Falls back to the default binding component configured through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VipDarshanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_darshan, null, false, bindingComponent);
    }
}
