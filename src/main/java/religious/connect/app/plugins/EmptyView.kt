/*
 * Shows an icon above a message as a placeholder for empty content. Styled XML attributes set the
 * icon, its square size, its tint, the message and its text size once during construction. setIcon
 * and setTitle replace the icon or the message later.
 */
package religious.connect.app.plugins

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.databinding.EmptyViewBinding
import religious.connect.app.R.styleable as Styleables
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R

class EmptyView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(mContext, attrs, defStyle) {
    private var binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(mContext), this, true)

    init {
        // Without XML attributes, as when built in code, the inflated layout's own icon and text
        // stay as they are.
        if (attrs != null) {
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, Styleables.EmptyView, 0, 0)
            val iconSize = typedArray.getDimension(
                1,
                AppUtils.dpToPx(100).toFloat(),
            )
            val textSize = typedArray.getFloat(3, 15.0f)
            val message = typedArray.getString(4)
            // default icon resource
            val icon = typedArray.getResourceId(
                0,
                R.drawable.ic_empty_content,
            )
            val color = typedArray.getColor(
                2,
                Color.WHITE,
            )
            binding.emptyImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
            // Width and height both take the one size, keeping the icon square; the default is
            // 100dp converted to pixels.
            binding.emptyImage.layoutParams.height = iconSize.toInt()
            binding.emptyImage.layoutParams.width = iconSize.toInt()
            // Color.WHITE is -1 as an int, so the default white, or an explicit white, leaves the
            // icon untinted.
            if (color != -1) {
                binding.emptyImage.setColorFilter(color)
            }
            binding.emptyMessage.text = message ?: "No Content Available"
            // TextView.setTextSize with one argument uses sp, so the default gives 15sp.
            binding.emptyMessage.textSize = textSize
        }
    }

    fun setIcon(newIcon: Int) {
        binding.emptyImage.setImageDrawable(ContextCompat.getDrawable(mContext, newIcon))
    }

    fun setTitle(title: String) {
        binding.emptyMessage.text = title
    }
}
