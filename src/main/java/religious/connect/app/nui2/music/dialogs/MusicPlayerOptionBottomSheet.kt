/*
 * Shows a bottom sheet for one item: a header built from a MusicPlayerOptionConfiguration, then
 * one tappable row per MusicPlayerOption. The header and rows are filled in onCreate, so they
 * reflect the configuration as it stands when the dialog is first created. Tapping a row reports
 * that option to the optional listener and then closes the sheet. The close image only closes it.
 */
package religious.connect.app.nui2.music.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.MusicPlayerOptionBinding
import app.databinding.MusicPlayerOptionsBinding
import com.bumptech.glide.Glide
import religious.connect.app.R

class MusicPlayerOptionBottomSheet(
    private val mContext: Context,
    private val configuration: MusicPlayerOptionConfiguration,
    private val listener: OptionSelectedListener?
) : BottomSheetDialog(mContext, R.style.TransparentDialog) {

    /**
     * Assigned in onCreate; setListener must run after that assignment or it fails on the
     * uninitialized binding.
     */
    private lateinit var binding: MusicPlayerOptionsBinding

    interface OptionSelectedListener {
        fun onOptionSelected(option: MusicPlayerOption)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MusicPlayerOptionsBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Stretches the dialog window across the screen while its height follows the header plus
        // however many rows are added.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Fill data
        try {
            // The configuration title goes into subtitleText and the description into titleText; a
            // null description hides titleText.
            binding.subtitleText.text = configuration.title
            binding.titleText.text = configuration.description
            binding.titleText.visibility = if (configuration.description != null) View.VISIBLE else View.GONE
            // A null posterPath leaves the placeholder icon in the badge image.
            Glide.with(mContext)
                .load(configuration.posterPath)
                .placeholder(R.drawable.ic_music_app)
                .into(binding.badgeImage)
        } catch (e: Exception) { }

        // Draw options
        try {
            // Clears the container so only configured rows appear, in list order; an empty
            // optionList leaves the sheet with a header and no rows.
            binding.contentLayout.removeAllViews()
            configuration.optionList.forEach { option ->
                try {
                    // Rows are inflated with no parent, so addView below gives each one its layout
                    // params.
                    val optionBinding = MusicPlayerOptionBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                    optionBinding.titleText.text = option.title
                    optionBinding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(mContext, option.iconRes)
                    )
                    // With a null listener, tapping a row only dismisses the sheet; otherwise the
                    // callback runs before dismiss.
                    optionBinding.root.setOnClickListener {
                        listener?.onOptionSelected(option)
                        dismiss()
                    }
                    binding.contentLayout.addView(optionBinding.root)
                } catch (e: Exception) { }
            }
        } catch (e: Exception) { }

        setListener()
    }

    private fun setListener() {
        // Closing through this image dismisses without calling the listener, so callers see no
        // option selected.
        binding.imageView.setOnClickListener {
            dismiss()
        }
    }
}
