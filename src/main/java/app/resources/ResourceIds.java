/*
 * Holds named int identifiers as static final fields, with no methods.
 */
package app.resources;

public final class ResourceIds {
    /**
     * Blank final, so the compiler requires exactly one assignment in the static block below.
     * Because it is not a compile-time constant, readers in other classes load it from this class
     * at run time.
     */
    public static final int bubble_corner_radius;
    public static final int bubble_horizontal_padding;
    public static final int bubble_icon_padding;
    public static final int bubble_icon_size;
    /**
     * Initialized inline with a literal, so this and the other inline fields are compile-time
     * constants that javac copies into the classes that read them. Changing one takes effect there
     * only after those classes are recompiled.
     */
    public static final int bubble_title_size = 2131166045;
    public static final int bubble_vertical_padding;
    public static final int compat_button_inset_horizontal_material = 2131166115;
    public static final int compat_button_inset_vertical_material = 2131166116;
    public static final int compat_button_padding_horizontal_material = 2131166117;
    public static final int compat_button_padding_vertical_material = 2131166118;
    public static final int compat_control_corner_material = 2131166119;
    public static final int compat_notification_large_icon_max_height = 2131166120;
    public static final int compat_notification_large_icon_max_width = 2131166121;
    public static final int notification_action_icon_size = 2131166674;
    public static final int notification_action_text_size = 2131166675;
    public static final int notification_big_circle_margin = 2131166676;
    public static final int notification_content_margin_start = 2131166677;
    public static final int notification_large_icon_height = 2131166678;
    public static final int notification_large_icon_width = 2131166679;
    public static final int notification_main_column_padding_top = 2131166680;
    public static final int notification_media_narrow_margin = 2131166681;
    public static final int notification_right_icon_size = 2131166682;
    public static final int notification_right_side_padding_top = 2131166683;
    public static final int notification_small_icon_background_padding = 2131166684;
    public static final int notification_small_icon_size_as_large = 2131166685;
    public static final int notification_subtext_size = 2131166686;
    public static final int notification_top_pad = 2131166688;
    public static final int notification_top_pad_large_text = 2131166689;

    static {
        // Runs once, when the class is first initialized, before any of these five fields can be
        // read from outside.
        bubble_corner_radius = 2131166041;
        bubble_horizontal_padding = 2131166042;
        bubble_icon_padding = 2131166043;
        bubble_icon_size = 2131166044;
        bubble_vertical_padding = 2131166046;
    }
}
