// Stand-in for Fetch2's fetch2core MutableExtras (the library is not served by the registry):
// Extras that a request is given before it is enqueued.
package com.tonyodev.fetch2core;

public class MutableExtras extends Extras {

    public void putString(String key, String value) {
        map.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        map.put(key, String.valueOf(value));
    }

    public void putLong(String key, long value) {
        map.put(key, String.valueOf(value));
    }
}
