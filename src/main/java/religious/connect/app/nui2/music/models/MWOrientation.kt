/*
 * Display shapes, each carrying a width-to-height ratio; CIRCLE shares SQUARE's ratio.
 */
package religious.connect.app.nui2.music.models

enum class MWOrientation(val aspectRatio: Double) {
    LANDSCAPE(16.0 / 9.0), // 1.78
    PORTRAIT(9.0 / 16.0),  // 0.56
    SQUARE(1.0),           // 1.0
    CIRCLE(1.0)
}
