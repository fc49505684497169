package net.jalvovia;

/**
 * This interface defines a mechanism to look up a value given a String key.
 *
 * @param <I> the generic type for look up entries.
 */
public interface StringLookup<I> {
  /**
   * Returns the entry for the key; what an unknown key gives is left to the implementation.
   */
  I lookup(String key);
}
