package app.viewpump;

import religious.connect.app.R;

/**
 * Static ints used to match for tag id and layout res id.
 */
public final class ViewPumpIds {

    /**
     * Both values mirror generated resource ids and follow any regeneration of R.
     */
    public static final int viewpump_layout_res = R.id.viewpump_layout_res;
    public static final int viewpump_tag_id = R.id.viewpump_tag_id;

}
