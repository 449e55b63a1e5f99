/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.configuration;

import java.util.Map;

/**
 * Keys and values read from YAML. A key missing from the values is looked up in the defaults.
 */
public class ConfigurationSection {
    protected final Map<String, Object> values;
    protected final Map<String, Object> defaults;

    public ConfigurationSection(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /** The map at path as a section, or null when the value there is not a map. */
    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value, Map.of()) : null;
    }

    /** The number at path, or 0 when the value there is not a number. */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }
}
