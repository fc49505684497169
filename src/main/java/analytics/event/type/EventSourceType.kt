/*
 * Maps raw event-source strings onto three source kinds, falling back to OTHER.
 */
package analytics.event.type

enum class EventSourceType {
    MOBILE_APP_INSTALL, CUSTOM, OTHER;

    companion object {
        fun fromRawValue(rawValue: String): EventSourceType {
            // Matching is case-sensitive, so plain "CUSTOM" yields OTHER.
            return if (rawValue == MOBILE_APP_INSTALL.name) return MOBILE_APP_INSTALL
            else if (rawValue == CUSTOM.name + "_APP_EVENTS") return CUSTOM
            else return OTHER
        }
    }
}
