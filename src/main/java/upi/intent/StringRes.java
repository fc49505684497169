/*
 * Declares named int constants and nothing else; as static final ints set from literals, they are
 * compile-time constants that Java copies into every class that uses them.
 */
package upi.intent;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so the default
 * public one can still create instances, which carry no state.
 */
public final class StringRes {
    /**
     * Values rise from top to bottom as the names go in alphabetical order, with gaps, for example
     * from abc_capital_on at 2131951798 to abc_search_hint at 2131951809.
     */
    public static final int abc_action_bar_home_description = 2131951791;
    public static final int abc_action_bar_up_description = 2131951792;
    public static final int abc_action_menu_overflow_description = 2131951793;
    public static final int abc_action_mode_done = 2131951794;
    public static final int abc_activity_chooser_view_see_all = 2131951795;
    public static final int abc_activitychooserview_choose_application = 2131951796;
    public static final int abc_capital_off = 2131951797;
    public static final int abc_capital_on = 2131951798;
    public static final int abc_search_hint = 2131951809;
    public static final int abc_searchview_description_clear = 2131951810;
    public static final int abc_searchview_description_query = 2131951811;
    public static final int abc_searchview_description_search = 2131951812;
    public static final int abc_searchview_description_submit = 2131951813;
    public static final int abc_searchview_description_voice = 2131951814;
    public static final int abc_shareactionprovider_share_with = 2131951815;
    public static final int abc_shareactionprovider_share_with_application = 2131951816;
    public static final int abc_toolbar_collapse_description = 2131951817;
    public static final int app_name = 2131951891;
    public static final int appbar_scrolling_view_behavior = 2131951892;
    public static final int bottom_sheet_behavior = 2131951908;
    public static final int character_counter_pattern = 2131951973;
    public static final int password_toggle_content_description = 2131952522;
    public static final int path_password_eye = 2131952523;
    public static final int path_password_eye_mask_strike_through = 2131952524;
    public static final int path_password_eye_mask_visible = 2131952525;
    public static final int path_password_strike_through = 2131952526;
    /**
     * Because callers hold inlined copies, changing a value here does not reach already compiled
     * callers until they are recompiled.
     */
    public static final int paytm_intent_amount = 2131952537;
    public static final int paytm_intent_amount_to_be_paid = 2131952538;
    public static final int paytm_intent_payment_options = 2131952539;
    public static final int search_menu_title = 2131952628;
    public static final int status_bar_notification_info_overflow = 2131952655;
}
