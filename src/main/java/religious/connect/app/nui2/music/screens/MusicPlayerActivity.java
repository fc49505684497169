/*
 * Screen that flips between two views, view1 and view2, with a 300 ms Material container transform
 * each time the visible one is tapped. onCreate builds one transform and hands it to both click
 * listeners, and swapViews applies it to the window and to the content root. The firstViewShown
 * flag is the only state and picks which view is hidden next.
 */
package religious.connect.app.nui2.music.screens;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.transition.platform.MaterialContainerTransform;

import religious.connect.app.R;

public class MusicPlayerActivity extends AppCompatActivity {

    /**
     * True while view1 is the one showing; it must match the layout's initial visibility, because
     * swapViews trusts this flag rather than reading the views.
     */
    private boolean firstViewShown = true;

    private void swapViews(MaterialContainerTransform transfom, ViewGroup container, View view1, View view2, View view) {
        if (firstViewShown) {
            getWindow().setExitTransition(transfom);
            getWindow().setReenterTransition(transfom);

            // Has to run before the visibility changes so the transition records the start state
            // and animates to the end state; set after them, the swap would jump with no
            // animation.
            TransitionManager.beginDelayedTransition(container, transfom);

            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            firstViewShown = false;
        } else {
            getWindow().setExitTransition(transfom);
            getWindow().setReenterTransition(transfom);

            TransitionManager.beginDelayedTransition(container, transfom);

            view2.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            firstViewShown = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_music_player);

        ViewGroup root = findViewById(android.R.id.content);
        View view1 = findViewById(R.id.view1);
        View view2 = findViewById(R.id.view2);

        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setDuration(300);
        transform.setAllContainerColors(getResources().getColor(android.R.color.transparent, null));
        transform.setScrimColor(getResources().getColor(android.R.color.transparent, null));
        transform.setFadeMode(MaterialContainerTransform.FADE_MODE_OUT);
        transform.setScrimColor(getResources().getColor(android.R.color.transparent, null));


        // Both views have a listener, so tapping whichever one is showing swaps the views.
        view1.setOnClickListener(v -> swapViews(transform, root, view1, view2, v));
        view2.setOnClickListener(v -> swapViews(transform, root, view1, view2, v));
    }
}
