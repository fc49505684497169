/*
 * Styles a MaterialButton from two XML enum attributes: a button style choosing filled or
 * outlined, and a type choosing a color scheme. Every constructor runs applyAttributes, which
 * always clears the top and bottom insets and the state list animator. Only when attributes are
 * present does it read the corner radius and dispatch to setFillButton or setOutlinedButton, each
 * setting a 17sp bold, non-caps font before picking colors by type. Failures while styling are
 * printed and skipped, leaving the button partly styled.
 */
package religious.connect.app.plugins

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import religious.connect.app.R.styleable as Styleables
import religious.connect.app.R

class MyButton : MaterialButton {
    /**
     * Holds the constructor's context, which the color and font lookups below read.
     */
    private var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.context = context
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        try {
            // Zero insets let the background fill the button's full height instead of leaving
            // MaterialButton's default vertical inset space.
            setInsetBottom(0)
            setInsetTop(0)
            if (attrs != null) {
                val typedArray = context.theme
                    .obtainStyledAttributes(attrs, Styleables.MyButton, 0, 0)
                try {
                    // Both enums default to 0, so a button with attributes but neither one set
                    // becomes a filled accent button with black text.
                    val buttonStyle = typedArray.getInt(1, 0)
                    val type = typedArray.getInt(2, 0)
                    try {
                        val cornerSize = typedArray.getDimension(
                            0,
                            resources.getDimension(R.dimen.button_corner_radius),
                        )
                        // If the radius lookup fails, the button keeps its theme corner radius and
                        // styling continues.
                        setCornerRadius(cornerSize.toInt())
                    } catch (ignored: Exception) {
                    }
                    // A style value other than 0 or 1 applies no colors, font or text size.
                    when (buttonStyle) {
                        0 -> {
                            setFillButton(type)
                        }

                        1 -> {
                            setOutlinedButton(type)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Removing the animator drops the elevation change MaterialButton plays when pressed.
            stateListAnimator = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFillButton(type: Int) {
        isAllCaps = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(ContextCompat.getColor(context, R.color.black))
        typeface = ResourcesCompat.getFont(context, R.font.exo_bold)
        // Type 0 gives an accent fill with black text, 1 a danger fill with white text, and 2 a
        // tertiary background with primary text. Any other type keeps the theme tint and the black
        // text set above.
        when (type) {
            0 -> {
                backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorAccent,
                        null,
                    ),
                )
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            1 -> {
                backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.dangerColor,
                        null,
                    ),
                )
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            2 -> {
                backgroundTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.tertiaryBackgroundColor,
                        null,
                    ),
                )
                setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            }
        }
        // A white ripple at alpha 40 of 255, about 16 percent opaque, is applied for every type.
        rippleColor = ColorStateList.valueOf(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null,
            ),
        ).withAlpha(40)
    }

    private fun setOutlinedButton(type: Int) {
        isAllCaps = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(ContextCompat.getColor(context, R.color.black))
        typeface = ResourcesCompat.getFont(context, R.font.exo_bold)
        // A fully transparent background with a 3px stroke leaves only the outline. Stroke and
        // text take the type's color, except type 2, which pairs a tertiary stroke with primary
        // text.
        setBackgroundColor(Color.parseColor("#00000000"))
        stateListAnimator = null
        strokeWidth = 3
        when (type) {
            0 -> {
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
                setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            }

            1 -> {
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dangerColor))
                setTextColor(ContextCompat.getColor(context, R.color.dangerColor))
            }

            2 -> {
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tertiaryBackgroundColor))
                setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            }
        }
    }
}
