/*
 * Provides a two-option switch between song and video. Tapping either label slides a shared
 * indicator under it and tells the one registered listener the choice: true for song, false for
 * video. setSongSelected moves the indicator from code without notifying the listener.
 */
package religious.connect.app.plugins

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import databinding.MusicToggleSwitchBinding

class MusicToggleSwitch : RelativeLayout {
    constructor(context: Context) : super(context) {
        this.context = context
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        initView(attrs)
    }

    private var context: Context
    private lateinit var binding: MusicToggleSwitchBinding
    private var songSelected = true

    interface OnCheckChangeListener {
        fun onCheckChanged(issSongSelected: Boolean)
    }

    private var listener: OnCheckChangeListener? = null

    /**
     * Every constructor calls this, so the lateinit binding is set before any other method uses
     * it; the layout is inflated without a parent and then added as this view's child.
     */
    fun initView(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = MusicToggleSwitchBinding.inflate(
            inflater, null, false
        )
        binding.tvSong.setOnClickListener { onSongClicked(it) }
        binding.tvVideo.setOnClickListener { onVideoClicked(it) }
        addView(binding.root)
    }

    private fun onSongClicked(view: View) {
        moveIndicatorTo(binding.tvSong)
        listener?.onCheckChanged(true)
    }

    private fun onVideoClicked(view: View) {
        moveIndicatorTo(binding.tvVideo)
        listener?.onCheckChanged(false)
    }

    // Slides the selection indicator under the given option
    private fun moveIndicatorTo(view: View) {
        // The label's x within its parent becomes the indicator's horizontal offset, animated over
        // 200 ms.
        binding.indicator.animate()
            .translationX(view.x).setDuration(200).start()
    }

    fun setSongSelected(isSongSelected: Boolean) {
        this.songSelected = isSongSelected
        moveIndicatorTo(if (isSongSelected) binding.tvSong else binding.tvVideo)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnCheckChangeListener(listener: OnCheckChangeListener) {
        this.listener = listener
    }
}
