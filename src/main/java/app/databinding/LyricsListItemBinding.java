/*
 * Binds a single text view for a lyrics list row and inflates it from
 * R.layout.adapter_lyrics_list. Callers usually inflate with a parent and attachToRoot false, then
 * set lyricsText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class LyricsListItemBinding extends ViewDataBinding {

    // views
    public final TextView lyricsText;

    protected LyricsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lyricsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricsText = lyricsText;
    }

    /**
     * Supplies the library's default binding component and forwards root and attachToRoot
     * unchanged to the overload below.
     */
    public static LyricsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyricsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id is fixed here, and the inflateInternal result is cast to this type.
        return (LyricsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_lyrics_list, root, attachToRoot, bindingComponent);
    }
}
