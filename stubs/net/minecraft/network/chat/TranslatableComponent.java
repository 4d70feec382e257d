// Stand-in of the game: text looked up by key in the loaded language, read with Gson.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslatableComponent implements Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    public TranslatableComponent(String key) { this.key = key; }

    public String getString() { return LANGUAGE.getOrDefault(key, key); }

    /** The host's part: loads assets/<modid>/lang/en_us.json from the class path. */
    @SuppressWarnings("unchecked")
    public static void load(String modid) throws IOException {
        try (Reader in = new InputStreamReader(TranslatableComponent.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(in, Map.class));
        }
    }
}
