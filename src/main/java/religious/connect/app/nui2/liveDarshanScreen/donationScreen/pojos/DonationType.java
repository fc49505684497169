/*
 * Three fixed donation purposes, each with the title shown for it; getAllOptions returns them in
 * declaration order, so General comes first.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos;

import java.util.Arrays;
import java.util.List;

/**
 * What a donation is for, chosen on the donor-details form; the title is what the menu shows.
 */
public enum DonationType {
    GENERAL("General Donation"),
    ANNADAAN("Annadaan"),
    TEMPLE_SEVA("Temple Seva");

    private final String title;

    DonationType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A fixed-size list over a fresh values() copy, so callers cannot add to or remove from the
     * options.
     */
    public static List<DonationType> getAllOptions() {
        return Arrays.asList(values());
    }
}
