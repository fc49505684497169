/*
 * A region's code and title, as Gson reads them.
 */
package religious.connect.app.nui2.liveDarshanScreen.liveSubscriptionScreen.pojos;

/**
 * Region a set of packs is offered in (code such as "IN", and its title). Gson fills the fields by
 * name; no caller reads them yet.
 */
public class Region {

    /**
     * Filled by field name during deserialization; there are no accessors.
     */
    private String code;
    private String title;
}
