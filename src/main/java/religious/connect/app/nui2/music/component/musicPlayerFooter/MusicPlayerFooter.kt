/*
 * Bottom-sheet footer that pairs a tab row with a list of content. Selecting a tab expands the
 * sheet and scrolls the list to the item at that tab's index. The sheet's state in turn sets the
 * tab indicator, the divider and nested scrolling in the list. Tapping a track in the list starts
 * it through PlaybackManager, and the host reaches the sheet's behavior through withBottomSheet.
 */
package religious.connect.app.nui2.music.component.musicPlayerFooter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import app.databinding.MusicPlayerFooterBinding
import app.playback.PlaybackManager
import app.ui.content.ContentAdapter
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.nui2.music.models.MWTrack

class MusicPlayerFooter @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), PlaybackManager.PlaybackCallback {

    private val binding: MusicPlayerFooterBinding =
        MusicPlayerFooterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless uView sits in a
     * CoordinatorLayout and carries a bottom-sheet behavior, so the inflated layout has to provide
     * both.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<RelativeLayout> =
        BottomSheetBehavior.from(binding.uView)
    private val playerManager: PlaybackManager = PlaybackManager
    /**
     * Assigned in setupAdapter; the sheet-state callback calls into it to switch nested scrolling
     * on and off.
     */
    private lateinit var adapter: ContentAdapter

    init {
        // Registered with the shared PlaybackManager once and removed in onDetachedFromWindow.
        playerManager.addListener(this)
        setupListeners()
        setupAdapter()
        // Clears the selection so no tab starts highlighted, and the first tap on any tab is then
        // a real selection that fires onTabSelected.
        binding.tabLayout.selectTab(null)
    }

    private fun setupListeners() {

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            // The tab index doubles as the list position: tab 2 scrolls the list to item 2, and a
            // null tab scrolls to 0. Reselecting the selected tab does nothing, so the collapsed
            // state clears the selection to let the same tab open the sheet again.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.recyclerView.smoothScrollToPosition(p0?.position ?: 0)
            }

        })

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Collapsed and expanded mirror each other: indicator height 0 or 5 dp, divider hidden
            // or shown, and nested scrolling off or on in both the adapter and the RecyclerView.
            // Hidden and every other state only turn dragging back on.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        bottomSheetBehavior.isDraggable = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.tabLayout.setSelectedTabIndicatorHeight(AppUtils.dpToPx(0))
                        binding.divider.visibility = View.GONE
                        adapter.disableNestedScrolling()
                        binding.recyclerView.isNestedScrollingEnabled = false
                        binding.tabLayout.selectTab(null)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.tabLayout.setSelectedTabIndicatorHeight(AppUtils.dpToPx(5))
                        binding.divider.visibility = View.VISIBLE
                        adapter.enableNestedScrolling()
                        binding.recyclerView.isNestedScrollingEnabled = true
                    }
                    else -> bottomSheetBehavior.isDraggable = true
                }
            }
        })

    }


    private fun setupAdapter() {
        adapter = ContentAdapter(object : ContentAdapter.TrackListener {
            override fun onTrackSelected(track: MWTrack) {
                // Uses the view's own context property, since the constructor parameter is not
                // kept as a field.
                PlaybackManager.playTrack(context, track)
            }
        })
        binding.recyclerView.adapter = adapter
        // Starts with nested scrolling off to match the collapsed look; the RecyclerView's own
        // flag changes only once the sheet reports a state.
        adapter.disableNestedScrolling()
    }


    /**
     * Passes the behavior to the caller synchronously so the host can configure the sheet without
     * the field being public.
     */
    fun withBottomSheet(callback: (ver: BottomSheetBehavior<RelativeLayout>) -> Unit) {
        callback(bottomSheetBehavior)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the addListener call in init.
        playerManager.removeListener(this)
    }


}
