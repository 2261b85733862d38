// Stand-in of the OneAPM Android agent core (com.oneapm.agent.android), which no registry serves: a
// plain stand-in; nothing is measured or sent. A map that keeps its newest entries up to a bound.
package com.oneapm.agent.android.core.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoundedMap<K, V> {
    private final Map<K, V> map;

    public BoundedMap(final int bound) {
        map = new LinkedHashMap<K, V>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > bound;
            }
        };
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public V get(K key) {
        return map.get(key);
    }

    public void clear() {
        map.clear();
    }

    public List<Map.Entry<K, V>> getAll() {
        return new ArrayList<>(map.entrySet());
    }
}
