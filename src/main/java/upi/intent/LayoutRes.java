/*
 * Gathers, under short names, the layout resource ids of the UPI app-chooser screen and of its
 * rows.
 */
package upi.intent;

import religious.connect.app.R;

/**
 * Layouts of the intent-UPI screens: the UPI-apps list and one row of it.
 */
public final class LayoutRes {
    public static final int activity_upi_options = R.layout.activity_upi_options;
    public static final int item_upi_app = R.layout.item_upi_app;
}
