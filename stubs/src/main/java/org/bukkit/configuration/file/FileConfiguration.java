/* Stand-in for the Bukkit API, which cannot be had here: only the members that the plug-ins and the stand-in server call. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A plug-in's config.yml, with the plug-in's own config.yml as its defaults.
 */
public class FileConfiguration extends ConfigurationSection {
    private boolean copyDefaults;

    /** Reads the values and the defaults; either stream may be null, for none. */
    public FileConfiguration(InputStream values, InputStream defaults) throws IOException {
        super(read(values), read(defaults));
    }

    private static Map<String, Object> read(InputStream stream) throws IOException {
        try (stream) {
            Map<String, Object> map = stream == null ? null : new Yaml().load(stream);
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    public Options options() {
        return new Options();
    }

    public class Options {
        /** Whether save writes the defaults' keys that the values lack. */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public void save(File file) throws IOException {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }
}
