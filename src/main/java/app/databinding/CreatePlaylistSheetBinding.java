/*
 * Binds a playlist-creation sheet: a create button, a name input inside its text-input layout, a
 * close icon and a title. The inflate methods build the tree from
 * R.layout.bottom_sheet_create_playlist and return it with these fields filled. The caller reads
 * the name from nameInput and wires createButton and closeIcon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyButton;

public abstract class CreatePlaylistSheetBinding extends ViewDataBinding {

    // views
    public final MyButton createButton;
    public final CTextInputEditText nameInput;
    public final ImageView closeIcon;
    public final CTextInputLayout nameLayout;
    public final TextView titleText;

    /**
     * The base constructor runs before the five fields are assigned; a subclass must pass the
     * views in this order.
     */
    protected CreatePlaylistSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyButton createButton
        , CTextInputEditText nameInput
        , ImageView closeIcon
        , CTextInputLayout nameLayout
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
        this.nameInput = nameInput;
        this.closeIcon = closeIcon;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
    }

    /**
     * Supplies the library's default binding component; root and attachToRoot pass through
     * unchanged, so with attachToRoot false the tree gets root's layout params but stays detached.
     */
    public static CreatePlaylistSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreatePlaylistSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Forwards the layout id, parent, attach flag and component to inflateInternal and casts
        // the result to this type.
        return (CreatePlaylistSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_create_playlist, root, attachToRoot, bindingComponent);
    }
}
