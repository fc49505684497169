package app.collections;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Multimap class that uses a {@link Set} as the base container.
 *
 * @param <K> Key class
 * @param <V> Value class
 */
public class SetMultimap<K, V> extends SynchronizedMultimap<K, V, Set<V>> {

    private final Mode mode;
    /**
     * Subclasses may pass another map as the delegate.
     */
    protected SetMultimap(Map<K, Set<V>> delegate, Mode mode) {
        super(delegate);
        this.mode = mode;
    }


    /**
     * Each call gets a new empty HashMap as its delegate.
     */
    public static <K, V> SetMultimap<K, V> create(
            final Mode mode) {
        return new SetMultimap<>(new HashMap<K, Set<V>>(), mode);
    }


    public enum Mode {
        REGULAR,
        THREAD_SAFE
    }
}
