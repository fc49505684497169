/*
 * Keeps final references to a layout with two images, a header and a content layout, a recycler
 * list, a container and a label. A subclass locates them and passes them in, and the protected
 * constructor runs ViewDataBinding setup first, then assigns each view once. image1 and image2,
 * like the two LinearLayouts, share a type, so their argument order alone decides which view each
 * field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding{
    public final ImageView image1;
    public final ImageView image2;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final TextView label;

    protected RecyclerLayoutBinding(Object _implicitComponent, View _root,
        int _localFieldCount, ImageView image1, ImageView image2, LinearLayout headerLayout,
        LinearLayout contentLayout, RecyclerView recyclerView, RelativeLayout container,
        TextView label) {
        super(_implicitComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.container = container;
        this.label = label;
    }
}
