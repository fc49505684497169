/*
 * Builds a row of tappable navigation items from BottomNavItem.getBottomNavBarItems() and keeps
 * one selected, with a divider that slides under it. initViews inflates one item binding per
 * entry, styles the initial item as selected and wires a click handler per item. Taps,
 * setItemAtIndex and setItemAtPreviousIndex all call animateSelection and then
 * updatePreviousSelection, which restores the old item and reports the new one to the listener.
 * The previous* fields and the two index fields form the shared selection state, and a listener
 * must be set before the selection first changes.
 */
package religious.connect.app.plugins.bottomNavBar

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bottomnav.BottomNavItem
import app.databinding.BottomNavBarBinding
import app.databinding.BottomNavBarItemBinding
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R

class BottomNavBar : RelativeLayout {

    private lateinit var binding : BottomNavBarBinding
    /**
     * These point at the label, icon and item of the currently selected entry;
     * updatePreviousSelection restores them to the unselected look and then moves them to the new
     * selection.
     */
    private var previousLabel:TextView? = null
    private var previousIcon:ImageView? = null
    private var previousItem:BottomNavItem? = null
    private var listener : OnItemSelectListener? = null
    /**
     * previousSelectedIndex holds the index selected before selectedIndex and is read by
     * setItemAtPreviousIndex; both start at initialIndex, 0.
     */
    private var selectedIndex = 0
    private var initialIndex = 0
    private var previousSelectedIndex = 0
    /**
     * Offset from the initial item's left edge to the divider, set once by the delayed task in
     * initViews.
     */
    var finalViewWidth = 0

    private var iconPadding:Int = 25
    /**
     * These are color resource ids, resolved with ContextCompat.getColor at each use.
     */
    private var selectedIconColor : Int = R.color.bottom_nav_selected_item_color
    private var defaultIconColor :Int = R.color.bottom_nav_default_item_color
    private var labelColor: Int = R.color.white
    private var labelSelectedColor: Int = R.color.white
    private var selectedScale = 1.2f
    private var defaultScale = 1f
    private var iconTranslationY: Float = 30f

    private val bottomNavBarItems = BottomNavItem.getBottomNavBarItems()
    /**
     * Filled in the same order as bottomNavBarItems, so one index addresses both an item and its
     * views.
     */
    private val bottomNavBarItemViews  = ArrayList<BottomNavBarItemBinding>()

    private lateinit var context:Context

    constructor(context: Context) : super(context) {
        this.context = context
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        this.context = context
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        this.context = context
        initViews(attrs)
    }


    private fun initViews(attrs: AttributeSet?){
        // Inflated without a parent; its root is added to this layout only after every item is
        // built.
        binding = BottomNavBarBinding.inflate(LayoutInflater.from(context))
        val count = bottomNavBarItems.size
        // Creating the bottom nav bar items
        for (i in 0 until count ) {
            val bottomNavBarItemViewBinding = BottomNavBarItemBinding.inflate(LayoutInflater.from(context))
            val bottomNavBarItem = bottomNavBarItems[i]
            // Some defaults
            bottomNavBarItemViews.add(bottomNavBarItemViewBinding)
            bottomNavBarItemViewBinding.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, defaultIconColor))
            // The initial item starts selected: it becomes the previous* state, gets the selected
            // icon and tint, and its label is hidden.
            if(i == initialIndex){
                previousLabel=bottomNavBarItemViewBinding.label
                previousIcon = bottomNavBarItemViewBinding.icon
                previousItem = bottomNavBarItem
                bottomNavBarItemViewBinding.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, selectedIconColor))
                bottomNavBarItemViewBinding.icon.setImageDrawable(ContextCompat.getDrawable(context, bottomNavBarItem.selectedIconRes))

                bottomNavBarItemViewBinding.label.visibility = View.INVISIBLE
            } else {
                bottomNavBarItemViewBinding.icon.setImageDrawable(ContextCompat.getDrawable(context, bottomNavBarItem.iconRes))
            }
            bottomNavBarItemViewBinding.label.text = bottomNavBarItem.label

            // Width 0 with weight 1 gives every item an equal share of the row's width.
            val linearLayoutParams = LinearLayout.LayoutParams (0, ViewGroup.LayoutParams.WRAP_CONTENT ).apply {
                weight = 1.0f
            }
            bottomNavBarItemViewBinding.root.layoutParams = linearLayoutParams

            bottomNavBarItemViewBinding.icon.translationY = iconTranslationY
            binding.navBarLayout.addView(bottomNavBarItemViewBinding.root)

           if(i == initialIndex){
               // Positions the divider under the initial item once it has been laid out
               val handler = Handler(Looper.getMainLooper())
               // Example: a 216 px wide item with 25 dp converting to 60 px gives newX = 108 - 60
               // = 48, so an item at x 0 puts the divider at 48. If the width is still 0, newX is
               // negative and a fifth of the screen is used instead: 1080 / 5 / 2 - 60 = 48.
               handler.postDelayed({
                   val x = bottomNavBarItemViewBinding.root.x
                   val newX = (bottomNavBarItemViewBinding.root.width / 2) - AppUtils.dpToPx(iconPadding)

                   if (newX < 0) {
                       finalViewWidth = (AppUtils.getScreenWidth(context) / 5)/2 - AppUtils.dpToPx(iconPadding)
                   } else {
                       finalViewWidth = newX
                   }
                   binding.divider.translationX = x + finalViewWidth

               }, 100L)
            }

            // Each handler captures its own i, item and binding. Tapping the selected item does
            // nothing; the item keyed "more" only notifies the listener and leaves the selection
            // unchanged.
            bottomNavBarItemViewBinding.root.setOnClickListener {
                if(selectedIndex == i){
                    return@setOnClickListener
                }

                if (bottomNavBarItem.key == "more") {
                    listener!!.onItemSelected(bottomNavBarItem)
                } else {

                    // Animating the previous item view as normal
                    // Creating sliding animation for divider

                    animateSelection(i, bottomNavBarItem, bottomNavBarItemViewBinding)
                    // Must follow animateSelection because it moves the previous* references to
                    // this item; selectedIndex changes last because animateSelection returns early
                    // while it still equals i.
                    updatePreviousSelection(bottomNavBarItem, bottomNavBarItemViewBinding)

                    bottomNavBarItemViewBinding.label.visibility = View.INVISIBLE
                    previousSelectedIndex = selectedIndex
                    selectedIndex = i
                }
            }
        }
        addView(binding.root)
    }

    /**
     * Slides the divider over 200 ms to the same offset formula used in initViews, then gives this
     * item its selected icon and tint and clears its label text.
     */
    private fun animateSelection(i: Int, bottomNavBarItem: BottomNavItem, bottomNavBarItemViewBinding: BottomNavBarItemBinding) {
        try{
            if(selectedIndex == i) return
        }catch (e: Exception){
            e.printStackTrace()
        }
        val x = bottomNavBarItemViewBinding.root.x
        val halfScreen = (bottomNavBarItemViewBinding.root.width) / 2
        val padding = AppUtils.dpToPx(iconPadding)
        val finalCenter = halfScreen - padding
        binding.divider.animate().translationX(x + finalCenter).setDuration(200).start()
        // Animating the selected item view
        bottomNavBarItemViewBinding.icon.setImageDrawable(ContextCompat.getDrawable(context, bottomNavBarItem.selectedIconRes))
        bottomNavBarItemViewBinding.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, selectedIconColor))
        bottomNavBarItemViewBinding.label.text =  ""

        // With a duration of 0 the animator sets the color filter straight to the selected color.
        ObjectAnimator.ofInt(
            bottomNavBarItemViewBinding.icon, "colorFilter",
            ContextCompat.getColor(context, defaultIconColor),
            ContextCompat.getColor(context, selectedIconColor)
        ).apply {
            duration = 0
            setEvaluator(ArgbEvaluator())
            start()
        }
    }

    /**
     * Does nothing until a selection exists. Otherwise it resets the selected entry's color filter
     * and icon, shows its label again, reports bottomNavBarItem through listener!!, and records
     * the given item and binding as the new selection.
     */
    private fun updatePreviousSelection(bottomNavBarItem: BottomNavItem, bottomNavBarItemViewBinding: BottomNavBarItemBinding){
        if(previousLabel != null) {
            // Animating the previous view
            ObjectAnimator.ofInt(
                previousIcon!!, "colorFilter",
                ContextCompat.getColor(context, selectedIconColor),
                ContextCompat.getColor(context, defaultIconColor)
            ).apply {
                duration = 0
                setEvaluator(ArgbEvaluator())
                start()
            }
            listener!!.onItemSelected(bottomNavBarItem)

            previousIcon!!.setImageDrawable(previousItem?.let { ContextCompat.getDrawable(context, it.iconRes) })
            previousLabel!!.visibility = View.VISIBLE
            previousLabel!!.text = previousItem?.label
            previousLabel = bottomNavBarItemViewBinding.label
            previousIcon = bottomNavBarItemViewBinding.icon
            previousItem = bottomNavBarItem
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(item: BottomNavItem)
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.listener = onItemSelectListener
    }

    /**
     * Selects by code exactly as a tap does, listener callback included; index must be within the
     * item list.
     */
    fun setItemAtIndex(index: Int) {
        if (index == selectedIndex) return
        val bottomNavBarItem = bottomNavBarItems[index]
        val bottomNavBarItemViewBinding = bottomNavBarItemViews[index]

        animateSelection(index, bottomNavBarItem, bottomNavBarItemViewBinding)
        updatePreviousSelection(
            bottomNavBarItems[index],
            bottomNavBarItemViews[index])

        previousSelectedIndex = selectedIndex
        selectedIndex = index
    }

    /**
     * previousSelectedIndex is not updated here, so afterwards it equals selectedIndex and a
     * second call returns at once until the selection changes again.
     */
    fun setItemAtPreviousIndex() {
        if (previousSelectedIndex == selectedIndex) return
        val bottomNavBarItem = bottomNavBarItems[previousSelectedIndex]
        val bottomNavBarItemViewBinding = bottomNavBarItemViews[previousSelectedIndex]

        animateSelection(previousSelectedIndex, bottomNavBarItem, bottomNavBarItemViewBinding)
        updatePreviousSelection(
            bottomNavBarItems[previousSelectedIndex],
            bottomNavBarItemViews[previousSelectedIndex]
        )

        selectedIndex = previousSelectedIndex
    }
}
