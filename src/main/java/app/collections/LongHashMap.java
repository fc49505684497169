package app.collections;

/**
 * Map with long keys (instead of generic Object)
 */
public class LongHashMap<T> {
	/**
	 * Number of stored entries; put compares it with threshold to decide when to rehash.
	 */
	private volatile int count;
	private int bucketCount; // current number of "buckets" allocated (size of buckets array)
	private int threshold; // if count is larger than threshold - hash table needs reallocation
	private Entry<T>[] buckets; // array of buckets with linked list entries inside
	/**
	 * hash table entry (linked list entry) that has "long" key and T value
	 * @param <T> type of value stored in the entry
	 */
	public final static class Entry<T> {
		public final long key;
		public T value;
		Entry<T> next;
		Entry(long k, T v, Entry<T> nxt) {
			key = k;
			value = v;
			next = nxt;
		}
	}
	public LongHashMap() {
		this(16);
	}

	/**
	 * @return number of entries stored in the hash table
	 */
	public int size() {
		return count;
	}
	public T get(long key) {
    // Folds the high and low 32 bits together, e.g. key 0x100000005 gives 1 ^ 5 = 4.
    int hash = (int)(key>>>32) ^ (int)key;
		// Clearing the sign bit keeps the remainder non-negative, so the index always falls inside
		// buckets.
		int index = (hash & 0x7FFFFFFF) % bucketCount;
		Entry<T> match = buckets[index];
    while (match != null) {
			if (match.key == key) {
				return match.value;
			}
			match = match.next;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public long[] keys() {
		long[] keys = new long[count];
		int pos = 0;
		for (Entry<T> e : buckets) {
			while (e != null) {
				// The array is sized by count, so every key fits; order follows buckets, then
				// chains.
				keys[pos++] = e.key;
				e = e.next;
			}
		}
		return keys;
	}
	/**
	 * initialCapacity must be positive: zero makes get and put divide by zero. With 16 buckets the
	 * threshold is 21.
	 */
	public LongHashMap(int initialCapacity) {
		bucketCount = initialCapacity;
		threshold = initialCapacity * 4 / 3;
		buckets = new Entry[initialCapacity];
	}
	public T put(long key, T value) {
		int hashCode = (int)(key >>> 32) ^ (int)key;
		int indx = (hashCode & 0x7FFFFFFF) % bucketCount;
		Entry<T> first = buckets[indx];
		Entry<T> match = first;
		while (match != null) {
			if (match.key == key) {
				T oldvalue = match.value;
				match.value = value;
				return oldvalue;
			}
			match = match.next;
		}
		// New keys go at the head of their chain.
		buckets[indx] = new Entry<T>(key, value, first);
		count++;
		if (count > threshold) {
			// With 16 buckets the 22nd key doubles the table to 32 buckets, threshold 42.
			rehash(bucketCount * 2);
		}
		return null;
	}
	public void rehash(int NewBucketCount) {
		@SuppressWarnings("unchecked")
		Entry<T>[] newTable = new Entry[NewBucketCount];
		for (Entry<T> match : buckets) {
			while (match != null) {
				long key = match.key;
				// Same hash as get and put; XOR operand order does not matter.
				int hashCode = (int)key ^ (int)(key >>> 32);
				int indx = (hashCode & 0x7FFFFFFF) % NewBucketCount;
				// Saved first because relinking overwrites next; entries are moved into the new
				// table, not copied.
				Entry<T> nextEntry = match.next;
				// link into the chain
				match.next = newTable[indx];
				newTable[indx] = match;
				match = nextEntry;
			}
		}
		buckets = newTable;
		bucketCount = NewBucketCount;
		threshold = bucketCount * 4 / 3;
	}
}
