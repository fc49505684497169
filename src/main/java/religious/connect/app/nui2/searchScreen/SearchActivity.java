/*
 * Hosts the search screen. onCreate inflates activity_search through data binding and resolves a
 * canvas code from the launching intent. init then puts a SearchFragment into llMainContainer,
 * passing the screen name and the canvas code as its arguments. Every touch also hides the soft
 * keyboard before it reaches the views.
 */
package religious.connect.app.nui2.searchScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ContainerBinding2;

import religious.connect.app.R;
import religious.connect.app.nui2.searchScreen.pojos.ScreenName;

import searchscreen.SearchFragment;

public class SearchActivity extends AppCompatActivity {
    private ContainerBinding2 binding;
    /**
     * Starts as DEFAULT. onCreate overwrites it only with a non-null CANVAS_CODE extra and
     * restores DEFAULT if that extra is empty, so the fragment never receives null or an empty
     * string.
     */
    private String canvasCode = "DEFAULT";


    /**
     * A missing or empty SCREEN_NAME extra falls back to PRIRETEC, so the fragment always receives
     * a non-empty screen name.
     */
    private void showScreenFragment() {
        String lScreenName = getIntent().getStringExtra("SCREEN_NAME");
        if (lScreenName == null || lScreenName.equalsIgnoreCase("")) {
            lScreenName = ScreenName.PRIRETEC.name();
        }

        // The fragment receives both values only through this argument bundle, which is attached
        // before the transaction runs.
        Bundle lSearchBundle = new Bundle();
        lSearchBundle.putString("SCREEN_NAME", lScreenName);
        lSearchBundle.putString("CANVAS_CODE", this.canvasCode);
        SearchFragment lBlocksFragment = new SearchFragment();
        lBlocksFragment.setArguments(lSearchBundle);
        FragmentTransaction lFragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in llMainContainer, so calling this again leaves a
        // single SearchFragment rather than stacking them.
        lFragmentTransaction.replace(R.id.llMainContainer, lBlocksFragment);
        lFragmentTransaction.commit();
    }

    private void init() {
        showScreenFragment();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the soft keyboard on any touch while a view has focus
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // The event still goes to the normal dispatch after the keyboard is hidden, so views keep
        // their usual touch handling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init runs, because the fragment transaction targets
        // llMainContainer inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        try {
            if (getIntent() != null && getIntent().getStringExtra("CANVAS_CODE") != null) {
                canvasCode = getIntent().getStringExtra("CANVAS_CODE");
            }
        } catch (Exception e) {
        }

        // Handles an empty CANVAS_CODE extra, which passes the null check above and would
        // otherwise replace DEFAULT with an empty string.
        if (canvasCode == null || canvasCode.equalsIgnoreCase("")) {
            canvasCode = "DEFAULT";
        }
        init();
    }
}
