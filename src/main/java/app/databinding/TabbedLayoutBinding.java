/*
 * Exposes a CoordinatorLayout root, a header LinearLayout, a LinearLayoutCompat content container
 * and a TabLayout as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedLayoutBinding extends ViewDataBinding {
    public final LinearLayoutCompat contentContainer;
    public final LinearLayout headerContainer;
    public final CoordinatorLayout rootCoordinator;
    public final TabLayout tabs;

    /**
     * Arguments arrive as rootCoordinator, headerContainer, contentContainer, tabs. Each has a
     * distinct type, so the compiler rejects a swapped pair.
     */
    protected TabbedLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, CoordinatorLayout rootCoordinator, LinearLayout headerContainer, LinearLayoutCompat contentContainer, TabLayout tabs) {
        super(dataBindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.rootCoordinator = rootCoordinator;
        this.tabs = tabs;
    }
}
