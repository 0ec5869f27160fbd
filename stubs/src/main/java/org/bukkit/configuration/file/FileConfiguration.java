// Stand-in for the Bukkit API: a config.yml's top-level keys.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object> {
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        // A missing key throws NullPointerException here, where Bukkit gives an empty list.
        for (Object value : getList(path)) {
            list.add(String.valueOf(value));
        }
        return list;
    }
}
