/*
 * Implements Map by forwarding each call to a wrapped map while holding this instance's monitor. A
 * subclass only supplies the backing map and the collection type C that holds each key's values.
 */
package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/***
 * base class for a multimap whose map operations are synchronized on the instance.
 *
 * @param <K> key class
 * @param <V> value class
 * @param <C> collection that will be used as container
 */
public abstract class SynchronizedMultimap<K, V, C extends Collection<V>> implements Map<K, C> {

  /**
   * Backing map from each key to its value collection; every overridden method here reaches it
   * only inside a synchronized method of this instance.
   */
  protected Map<K, C> delegate;

  /**
   * Stores the given map by reference without copying it, so the caller chooses its
   * implementation, such as the HashMap passed by SetMultimap.create.
   */
  protected SynchronizedMultimap(Map<K, C> delegate) {
    this.delegate = delegate;
  }

  @Override
  public synchronized C get(Object obj) {
    return delegate.get(obj);
  }

  @Override
  public synchronized C put(K key, C value) {
    return delegate.put(key, value);
  }
  //若存在和给定key相关的value则删除它
  @Override
  public synchronized C remove(Object obj) {
    return delegate.remove(obj);
  }

  @Override
  public synchronized void clear() {
    delegate.clear();
  }

  @Override
  public synchronized boolean containsKey(Object obj) {
    return delegate.containsKey(obj);
  }

  @Override
  public synchronized boolean containsValue(Object obj) {
    return delegate.containsValue(obj);
  }

  @Override
  public synchronized Set<Entry<K, C>> entrySet() {
    return delegate.entrySet();
  }

  /**
   * Equality and hash code are whatever the delegate's implementations return, so two wrappers
   * over equal maps compare equal.
   */
  @Override
  public synchronized boolean equals(Object obj) {
    return delegate.equals(obj);
  }

  @Override
  public synchronized int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public synchronized boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public synchronized Set<K> keySet() {
    return delegate.keySet();
  }

  @Override
  public synchronized void putAll(Map<? extends K, ? extends C> map) {
    delegate.putAll(map);
  }

  @Override
  public synchronized int size() {
    return delegate.size();
  }

  @Override
  public synchronized Collection<C> values() {
    return delegate.values();
  }

}
