// Stand-in of Forge: a config's values and defaults, kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeConfigSpec {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private CommentedFileConfig file;

    /** Opens the file, fills in what it lacks with the defaults, writes it and keeps it. */
    public void bind(Path path) {
        try {
            Files.createDirectories(path.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        defaults.forEach((key, value) -> {
            // Only keys that are missing get their defaults; a stored value of the wrong type
            // stays, unlike Forge, which checks and corrects it.
            if (!file.contains(key)) file.set(key, value);
            file.setComment(key, comments.get(key));
        });
        save();
    }

    public void save() { file.save(); }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String key, boolean value) {
            spec.defaults.put(key, value);
            spec.comments.put(key, comment);
            comment = null;
            return new BooleanValue(spec, key);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class BooleanValue {
        private final ForgeConfigSpec spec;
        private final String key;

        BooleanValue(ForgeConfigSpec spec, String key) {
            this.spec = spec;
            this.key = key;
        }

        /**
         * Reads the file with no load check, unlike Forge, which throws before loading.
         */
        public Boolean get() { return spec.file.get(key); }
        public void set(Boolean value) { spec.file.set(key, value); }
    }
}
