/*
 * Binds the speed test screen, whose views carry no data expressions. A 28-entry id table lets
 * mapBindings fill a 29-slot array, and the private constructor hands slots 1–28 to
 * SpeedTestScreenBinding and keeps slot 0 as the root. The dirty flag only records whether
 * invalidateAll has run since the last executeBindings, so a pass does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;
import religious.connect.app.nui2.speedTestScreen.ui.GaugeView;
import religious.connect.app.plugins.MyAppBar;

public class SpeedTestBinding extends SpeedTestScreenBinding  {

    /**
     * Ids take slots 1–28 in the order listed, and slot 0 is the root. Adding a view means adding
     * an id here, raising the count of 29 in the public constructor, and inserting the new slot
     * into the super call in the superclass's parameter order.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.pageTest, 2);
        viewIds.put(R.id.gaugeArea, 3);
        viewIds.put(R.id.dlArea, 4);
        viewIds.put(R.id.dlLabel, 5);
        viewIds.put(R.id.dlGauge, 6);
        viewIds.put(R.id.dlText, 7);
        viewIds.put(R.id.tvMbpsLbl, 8);
        viewIds.put(R.id.dlProgress, 9);
        viewIds.put(R.id.ulArea, 10);
        viewIds.put(R.id.ulProgress, 11);
        viewIds.put(R.id.ulLabel, 12);
        viewIds.put(R.id.ulText, 13);
        viewIds.put(R.id.ulGauge, 14);
        viewIds.put(R.id.endTestArea, 15);
        viewIds.put(R.id.shareButton, 16);
        viewIds.put(R.id.page_serverSelect, 17);
        viewIds.put(R.id.start, 18);
        viewIds.put(R.id.btnStop, 19);
        viewIds.put(R.id.LlScreenShot, 20);
        viewIds.put(R.id.text, 21);
        viewIds.put(R.id.txDown, 22);
        viewIds.put(R.id.txUpl, 23);
        viewIds.put(R.id.progressBar, 24);
        viewIds.put(R.id.serverList, 25);
        viewIds.put(R.id.selectServer_message, 26);
        viewIds.put(R.id.privacy_open, 27);
        viewIds.put(R.id.ipInfo, 28);
    }

    private final RelativeLayout mRootView;
    /**
     * Starts with every bit set, so a pending pass is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public SpeedTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, because the class declares no variable
        // fields.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable can report a change here.
        return false;
    }


    private SpeedTestBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Every slot from 1 to 28 is passed exactly once, in the superclass's parameter order
        // rather than slot order; for example, slot 20 comes first and slot 1 second. A view of
        // the wrong type at any slot throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) viewBindings[20], (MyAppBar) viewBindings[1], (MaterialButton) viewBindings[19], (RelativeLayout) viewBindings[4], (GaugeView) viewBindings[6], (TextView) viewBindings[5], (ProgressBar) viewBindings[9], (TextView) viewBindings[7], (LinearLayout) viewBindings[15], (LinearLayout) viewBindings[3], (TextView) viewBindings[28], (RelativeLayout) viewBindings[17], (NestedScrollView) viewBindings[2], (TextView) viewBindings[27], (ProgressBar) viewBindings[24], (TextView) viewBindings[26], (Spinner) viewBindings[25], (Button) viewBindings[16], (MaterialButton) viewBindings[18], (LinearLayout) viewBindings[21], (TextView) viewBindings[8], (TextView) viewBindings[22], (TextView) viewBindings[23], (RelativeLayout) viewBindings[10], (GaugeView) viewBindings[14], (TextView) viewBindings[12], (ProgressBar) viewBindings[11], (TextView) viewBindings[13]);

        // Slot 0, the root, must be a RelativeLayout.
        this.mRootView = (RelativeLayout) viewBindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Runs last so that the first rebind is requested after the root is tagged.
        invalidateAll();
    }

}
