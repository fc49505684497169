/*
 * Four fixed temple page rows in declaration order, each carrying an Android string id for its
 * label and a drawable id for its icon.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import religious.connect.app.R;

/**
 * The rows a temple page offers under its header, each with its label and icon.
 */
public enum TempleOption {
    LIVE_AARTI(R.string.temple_option_live_aarti, R.drawable.ic_temple_option_live_aarti),
    DONATION(R.string.temple_option_donation, R.drawable.ic_temple_option_donation),
    VIP_DARSHAN(R.string.vip_darshan, R.drawable.ic_temple_option_vip_darshan),
    GALLERY(R.string.temple_option_gallery, R.drawable.ic_temple_option_gallery);

    /**
     * Resource ids, not text or images; callers resolve them through the context's resources.
     */
    private final int title;
    private final int icon;

    TempleOption(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
