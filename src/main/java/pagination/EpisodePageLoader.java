/*
 * Builds a row of checkable chips, one per entry of an ordered page map, each labelled with the
 * entry's key. Clicking a chip checks only that chip and passes that entry's episode list to the
 * listener. The first chip starts checked, but no page is reported until a chip is clicked.
 */
package pagination;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;

/**
 * Fills a chip row with one chip per page of episodes (the page map's keys are the chip labels)
 * and hands the chosen page to the listener. Only the chosen chip is checked; the first starts
 * checked.
 */
public class EpisodePageLoader {

    public interface PageListener {
        void onPageSelected(List<Episodes> page);
    }

    /**
     * All the work happens in the constructor. The container is emptied first, so building again
     * for another season replaces the old chips instead of adding to them.
     */
    public EpisodePageLoader(Context context, LinearLayout chipContainer, LinkedHashMap<String, List<Episodes>> pages, PageListener listener) {
        chipContainer.removeAllViews();
        for (Map.Entry<String, List<Episodes>> page : pages.entrySet()) {
            Chip chip = new Chip(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, AppUtils.dpToPx(6), 0);
            chip.setLayoutParams(params);
            chip.setText(page.getKey());
            chip.setCheckable(true);
            // The child count is zero only for the first chip, because each chip is added at the
            // end of its own loop pass.
            chip.setChecked(chipContainer.getChildCount() == 0);
            chip.setOnClickListener(v -> {
                // Every child is cast to Chip, so the container must hold nothing but these chips.
                for (int i = 0; i < chipContainer.getChildCount(); i++) {
                    ((Chip) chipContainer.getChildAt(i)).setChecked(chipContainer.getChildAt(i) == v);
                }
                // The listener gets the map's own list object for this page, not a copy.
                listener.onPageSelected(page.getValue());
            });
            chipContainer.addView(chip);
        }
    }
}
