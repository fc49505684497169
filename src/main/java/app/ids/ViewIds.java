package app.ids;

/**
 * Resource IDs used as view tags.
 */
public final class ViewIds {
    /**
     * Tag ID marking a view as a pooling container.
     */
    public static final int is_pooling_container_tag;

    /**
     * Tag ID under which the pooling container listeners are held.
     */
    public static final int pooling_container_listener_holder_tag;

    static {
        // Fixed ids set once in the static block. They must match the generated resource ids or
        // tag lookups miss.
        is_pooling_container_tag = 2131362690;
        pooling_container_listener_holder_tag = 2131363291;
    }
}
