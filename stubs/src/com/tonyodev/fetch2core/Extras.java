// Stand-in for Fetch2's fetch2core Extras (the library is not served by the registry): the
// key/value pairs a request carries to its download, read back by the listeners.
package com.tonyodev.fetch2core;

import java.util.HashMap;
import java.util.Map;

public class Extras {

    protected final Map<String, String> map = new HashMap<>();

    public String getString(String key, String defaultValue) {
        String value = map.get(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = map.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = map.get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }
}
