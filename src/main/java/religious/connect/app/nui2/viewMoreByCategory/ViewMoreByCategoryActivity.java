/*
 * One SmallPosterAdapter renders the media list of a single UICategoriesParent. That list starts
 * empty, and each loaded page is appended to it in place. Paging runs through loadPage, guarded by
 * three flags: a request in flight, the last page reached, or no category slug. Scrolling to the
 * bottom asks for the next page. A failed request changes neither the page counter nor the end
 * flag, so the next scroll to the bottom retries the same page.
 */
package religious.connect.app.nui2.viewMoreByCategory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.databinding.AppBarListBinding4;
import home.adapters.SmallPosterAdapter;
import network.ApiRequest;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.pojos.HomeScreenSlot;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;

/**
 * "See all" of a home row: every media of one ui category (extra UI_CATEGORY, titled
 * UI_CATEGORY_TITLE) in a grid, page by page as the list is scrolled to its end. Posters take the
 * orientation in POSTER_ORIENTATION (PORTRAIT when absent); IS_PPV ("true"/"false") asks for the
 * pay-per-view media only.
 */
public class ViewMoreByCategoryActivity extends AppCompatActivity implements SmallPosterAdapter.OnSmallPosterListener {

    private AppBarListBinding4 binding;
    /**
     * The activity only ever appends to this object's media list and reports each inserted range
     * to the adapter; the list itself is never replaced.
     */
    private final UICategoriesParent category = new UICategoriesParent();
    private String uiCategorySlug;
    private String orientation;
    private boolean isPpv;
    /**
     * Zero-based index of the next page to request; it advances only after a page that added
     * items.
     */
    private int page = 0;
    /**
     * onScrolled fires many times while the list rests at its end, and this flag keeps those calls
     * from starting overlapping requests.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back null or empty; after that no request is made for the life of the
     * activity.
     */
    private boolean lastPageLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_more_by_category);

        uiCategorySlug = getIntent().getStringExtra("UI_CATEGORY");
        orientation = getIntent().getStringExtra("POSTER_ORIENTATION");
        // Both a missing extra and an empty one fall back to PORTRAIT, so the orientation is never
        // null below.
        if (orientation == null || orientation.isEmpty()) orientation = "PORTRAIT";
        // Only a case-insensitive "true" turns the filter on; a missing extra or any other text
        // leaves it off.
        isPpv = "true".equalsIgnoreCase(getIntent().getStringExtra("IS_PPV"));

        String title = getIntent().getStringExtra("UI_CATEGORY_TITLE");
        if (title != null) binding.appBar.setTitle(title);
        binding.appBar.setOnBackPressedListener(this::finish);

        // A home slot is built here because the adapter takes a UICategoriesParent. For example,
        // orientation "landscape" gives the render type "LANDSCAPE_SMALL".
        HomeScreenSlot slot = new HomeScreenSlot();
        slot.setTitle(title);
        slot.setUiCategorySlug(uiCategorySlug);
        slot.setImageOrientation(orientation);
        slot.setUiRenderType(orientation.toUpperCase() + "_SMALL");
        category.setHomeScreenSlot(slot);
        category.setMediaSummaryForHomeScreen(new ArrayList<>());

        // Landscape posters get 2 columns; any other orientation gets 3.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, "LANDSCAPE".equalsIgnoreCase(orientation) ? 2 : 3));
        binding.recyclerView.setAdapter(new SmallPosterAdapter(category, R.drawable.img_default_poster_vertical, this));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown, and also when
                // the content is too short to scroll, so a short first page asks for the next one
                // on the next scroll event.
                if (!recyclerView.canScrollVertically(1)) loadPage();
            }
        });
        loadPage();
    }

    private void loadPage() {
        // With no slug in the intent nothing is ever requested and the list stays empty.
        if (loading || lastPageLoaded || uiCategorySlug == null) return;
        loading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The arguments fill the endpoint template in a fixed order: page, slug, orientation,
        // family-safe status, then the pay-per-view flag.
        String url = String.format(ApiEndpoints.mediaByUiCategoryNewUrl, page, uiCategorySlug, orientation,
                AppUtils.getFamilySafeStatus(this), isPpv);
        // The TypeToken keeps the generic element type, so the page parses into
        // UICategoryMediaContent items rather than untyped maps.
        new ApiRequest<PageableResponse<UICategoryMediaContent>>(this).setUrl(url).setMethod(0)
                .setResponseType(new TypeToken<PageableResponse<UICategoryMediaContent>>() {
                }.getType())
                .setOnSuccess(this::onPageLoaded)
                .setOnError(error -> {
                    // The page counter is left as it was, so the same page is asked for again on
                    // the next scroll to the end.
                    loading = false;
                    binding.progressBar.setVisibility(View.GONE);
                    showEmptyState();
                }).execute();
    }

    private void onPageLoaded(PageableResponse<UICategoryMediaContent> response) {
        loading = false;
        binding.progressBar.setVisibility(View.GONE);
        // A page with no items is taken as the end of the category.
        if (response == null || response.getContent() == null || response.getContent().isEmpty()) {
            lastPageLoaded = true;
        } else {
            // Worked example: with 30 items shown and a 15-item page, rows 30 to 44 are reported
            // as inserted and page moves from 2 to 3.
            int start = category.getMediaSummaryForHomeScreen().size();
            category.getMediaSummaryForHomeScreen().addAll(response.getContent());
            binding.recyclerView.getAdapter().notifyItemRangeInserted(start, response.getContent().size());
            page++;
        }
        // Runs after every response, so the empty view appears only if no page has added anything.
        showEmptyState();
    }

    private void showEmptyState() {
        boolean empty = category.getMediaSummaryForHomeScreen().isEmpty();
        binding.linearLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Opens a media the way the home feeds do: audio albums and playlists on their own screens, the rest on the media landing. */
    @Override
    public void onMediaClick(UICategoryMediaContent media, View clickedView) {
        Intent intent;
        // The type is matched case-insensitively against the enum names; a null type matches
        // neither branch and opens the media landing.
        if (MediaMainType.AUDIO.name().equalsIgnoreCase(media.getMediaMainType())) {
            intent = new Intent(this, PodcastLandingActivity.class);
            intent.putExtra("TITLE_YEAR_SLUG", media.getTitleYearSlug());
        } else if (MediaMainType.PLAYLIST.name().equalsIgnoreCase(media.getMediaMainType())) {
            intent = new Intent(this, PlaylistLandingActivity.class);
            intent.putExtra("PLAYLIST_SLUG", media.getPlaylistSlug());
        } else {
            intent = new Intent(this, MediaLandingActivity.class);
            intent.putExtra("TITLE_YEAR_SLUG", media.getTitleYearSlug());
        }
        startActivity(intent);
    }

    @Override
    public void onExternalLinkClick(String externalLink, View clickedView) {
        // The external link is passed on as the temple screen's slug, unchanged.
        Intent intent = new Intent(this, TempleDetailsActivity.class);
        intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", externalLink);
        startActivity(intent);
    }

    /**
     * Posters without a link do nothing here.
     */
    @Override
    public void onEmptyLink() {
    }
}
