/*
 * Paints a RelativeLayout with a rounded rectangle built from XML attributes: fill color, stroke
 * color and width, one overall corner radius, a bit mask choosing which corners use it, and
 * optional per-corner radii. All of this happens once in the constructor through applyAttributes,
 * and without attributes no background is set. Any failure while building the drawable is printed,
 * and the view keeps its previous background.
 */
package religious.connect.app.plugins

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import religious.connect.app.R.styleable as Styleables
import religious.connect.app.R

class UView @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {
    private lateinit var shape: GradientDrawable

    private var strokeWidth: Float = 0F
    private var cornerRadius: Float = 0F
    /**
     * These defaults are color resource ids, resolved to transparent colors when no fill or stroke
     * color is given.
     */
    private var defaultFillColor = R.color.transparent
    private var defaultStrokeColor = R.color.transparent

    /**
     * Bit values for the corner mask; cornerAll is 15, meaning every corner.
     */
    private val cornerTopLeft = 1
    private val cornerTopRight = 2
    private val cornerBottomRight = 4
    private val cornerBottomLeft = 8
    private val cornerAll = (cornerTopLeft or cornerTopRight or cornerBottomLeft or cornerBottomRight)

    init {
        applyAttributes(attrs)
    }

    private fun hasFlag(flag1: Int, flag2: Int): Boolean {
        // Infix or binds tighter than ==, so this is true when every bit of flag2 is already set
        // in flag1. With mask 5 (top-left and bottom-right), top-left 1 passes and top-right 2
        // fails.
        return flag1 or flag2 == flag1
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, Styleables.UView, 0, 0)
            val fillColor = typedArray.getColor(
                0,
                ContextCompat.getColor(context, defaultFillColor),
            )
            val strokeColor = typedArray.getColor(
                8,
                ContextCompat.getColor(context, defaultStrokeColor),
            )
            val strokeWidth = typedArray.getDimension(
                9,
                this.strokeWidth,
            )
            val radius = typedArray.getDimension(
                4,
                cornerRadius,
            )
            // With no mask given, all four corners take the overall radius.
            val radiusFlag = typedArray.getInteger(5, cornerAll)
            val radiusTL = typedArray.getDimension(
                10,
                cornerRadius,
            )
            val radiusTR = typedArray.getDimension(
                11,
                cornerRadius,
            )
            val radiusBL = typedArray.getDimension(
                1,
                cornerRadius,
            )
            val radiusBR = typedArray.getDimension(
                2,
                cornerRadius,
            )
            val triangle = typedArray.getColor(
                7,
                fillColor,
            )
            val subBackground1 = typedArray.getColor(
                8,
                fillColor,
            )
            val subBackground2 = typedArray.getColor(
                8,
                fillColor,
            )
            try {
                shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.color = ColorStateList.valueOf(fillColor)
                shape.setStroke(
                    strokeWidth.toInt(),
                    strokeColor,
                    0f,
                    0f,
                )
                var pStartRadius: Float
                var pEndRadius: Float
                var pEnd2Radius: Float
                var pStart2Radius: Float
                pStartRadius = if (hasFlag(radiusFlag, cornerTopLeft)) radius else 0f
                pEndRadius = if (hasFlag(radiusFlag, cornerTopRight)) radius else 0f
                pStart2Radius = if (hasFlag(radiusFlag, cornerBottomLeft)) radius else 0f
                pEnd2Radius = if (hasFlag(radiusFlag, cornerBottomRight)) radius else 0f
                // A positive per-corner radius overrides both the mask and the overall radius for
                // that corner. For example, radius 8, mask 1 and radiusBR 4 give top-left 8,
                // bottom-right 4 and the other corners 0.
                if (radiusTL > 0) pStartRadius = radiusTL
                if (radiusTR > 0) pEndRadius = radiusTR
                if (radiusBR > 0) pEnd2Radius = radiusBR
                if (radiusBL > 0) pStart2Radius = radiusBL
                // Corner radii are set only when the overall radius is positive, so per-corner
                // radii with no overall radius leave square corners.
                if (radius > 0) {
                    // GradientDrawable reads x and y radius pairs in the order top-left,
                    // top-right, bottom-right, bottom-left.
                    shape.cornerRadii = floatArrayOf(
                        // TLeft
                        pStartRadius,
                        pStartRadius,
                        pEndRadius,
                        pEndRadius,
                        pEnd2Radius,
                        pEnd2Radius,
                        pStart2Radius,
                        pStart2Radius,
                    )
                }
                background = shape
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
