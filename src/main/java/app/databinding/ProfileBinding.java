/*
 * Abstract binding for a profile layout. It holds avatar and badge images, an edit button, an
 * avatar card, cover and banner images, a content column inside a nested scroll view, header and
 * footer layouts, a NameTextView and two texts. A concrete subclass finds these thirteen views and
 * passes them to the constructor, which stores each in a final field after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import religious.connect.app.plugins.NameTextView;

public abstract class ProfileBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final MaterialButton btnEdit;
    public final CardView cardAvatar;
    public final ShapeableImageView ivCover;
    public final ShapeableImageView ivBanner;
    public final LinearLayout llContent;
    public final NestedScrollView scrollView;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlFooter;
    public final NameTextView nameText;
    public final TextView tvSubtitle;
    public final TextView tvStatus;

    /**
     * The ShapeableImageView and NameTextView fields hold those exact types rather than plain
     * ImageView or TextView, so the subclass must pass views of those classes. The argument order
     * follows the field order.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivBadge, MaterialButton btnEdit, CardView cardAvatar, ShapeableImageView ivCover, ShapeableImageView ivBanner, LinearLayout llContent, NestedScrollView scrollView, RelativeLayout rlHeader, RelativeLayout rlFooter, NameTextView nameText, TextView tvSubtitle, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.btnEdit = btnEdit;
        this.cardAvatar = cardAvatar;
        this.ivCover = ivCover;
        this.ivBanner = ivBanner;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.nameText = nameText;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
    }
}
