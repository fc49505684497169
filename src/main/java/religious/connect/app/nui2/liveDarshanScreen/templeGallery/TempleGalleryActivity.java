/*
 * Shows a temple's posters in a scaling carousel, with a larger preview of the centered poster.
 * onCreate reads the temple's title-year slug from the launching intent and stops early if it is
 * missing. setupScreen then binds the adapter to the shared posters list before it requests the
 * temple record. On success, addPosters appends the record's TempleInfo posters to that list and
 * refreshes the adapter; on failure, showLoadError picks a toast. Each time the centered item
 * changes, loadCurrentPoster loads that poster's image into the preview.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeGallery;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CarouselBinding;

import temples.TempleCenteredAdapter;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleHomeResponse;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TemplePoster;
import religious.connect.app.plugins.MyAppBar;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import network.ApiRequest;
import network.ApiErrors;
import api.response.ApiErrorResponse;
import toast.ToastUtils;
import com.bumptech.glide.Glide;

public class TempleGalleryActivity extends AppCompatActivity {

    private CarouselBinding binding;

    //passed values
    private String titleYearSlug;

    /**
     * The adapter is built on this same list reference, so posters are appended in place rather
     * than the field being reassigned.
     */
    private List<TemplePoster> posters = new ArrayList<>();
    private TempleCenteredAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_temple_gallery);

        try {
            // A null or empty slug, such as from an intent started without the extra, shows the
            // error toast and finishes. The return skips setupScreen, so no request is made.
            if (getIntent() == null || getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG") == null || getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG").equalsIgnoreCase("")) {
                ToastUtils.show(this, getString(R.string.something_went_wrong_please_try_again));
                finish();
                return;
            }
            titleYearSlug = getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG");
        } catch (Exception e) {
            // If reading the extra throws, titleYearSlug stays null and setup still runs with it.
            e.printStackTrace();
        }

        setupScreen();
        setupBackPress();

    }

    /**
     * Get temple info from the server
     *
     * @param titleYearSlug unique key
     */
    private void loadTempleHome(String titleYearSlug) {
        try {
            // The slug is substituted into the endpoint's format pattern to build the lookup URL.
            String url = String.format(ApiEndpoints.templeTitleSlugUrl, titleYearSlug);

            new ApiRequest<>(this)
                    .setUrl(url)
                    .setResponseType(TempleHomeResponse.class)
                    .setOnSuccess(this::addPosters)
                    .setOnError(this::showLoadError)
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize Carousel View
     */
    private void setupCarousel() {
        adapter = new TempleCenteredAdapter(posters);
        // The centered item is drawn at full size, and items moving away from the center shrink
        // toward 80 percent, scaling around their own middle.
        binding.carousel.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER).build());

        // Lets a fling carry the carousel past more than one item instead of one step per gesture.
        binding.carousel.setSlideOnFling(true);
        com.yarolegovich.discretescrollview.InfiniteScrollAdapter.wrap(adapter);
        binding.carousel.setAdapter(adapter);

        // Reload the preview image whenever the centered item changes
        binding.carousel.addOnItemChangedListener(this::loadCurrentPoster);
    }

    /**
     * Initialize Screen Values
     */
    private void setupScreen() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The carousel and its adapter are created before the request, so addPosters has an
        // adapter to notify.
        setupCarousel();
        loadTempleHome(titleYearSlug);
    }

    /**
     * Add Temple Posters on Carousel View
     */
    private void addPosters(TempleHomeResponse response) {
        try {
            if (response != null) {
                // A response with no templeInfo or no poster list throws here; the catch prints it
                // and the carousel stays empty.
                posters.addAll(response.getTempleInfo().getTemplePosters());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show Error
     */
    private void showLoadError(VolleyError e) {
        try {
            ApiErrorResponse res = ApiErrors.parseError(e); // Code 101 means the temple does not exist
            // An error that cannot be parsed gives a null result and falls through to the generic
            // message.
            if (res != null && res.code == 101) {
                ToastUtils.show(this, getString(R.string.temple_data_does_not_exist));
            } else {
                ToastUtils.show(this, getString(R.string.something_went_wrong_please_try_again));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Update Poster
     */
    private void loadCurrentPoster(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // The image URL is the media host followed by the poster's fileId, and Glide loads it
            // asynchronously into the preview image.
            TemplePoster poster = posters.get(binding.carousel.getCurrentItem());
            Glide.with(this)
                    .load(ApiEndpoints.mediaFilesHost + poster.getFileId())
                    .into(binding.previewImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialize App bar Back Press Listener
     */
    private void setupBackPress() {
        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });
    }

}
