// Stand-in of the game: a key mapping that counts the presses of its key.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The registered mappings, which presses reach. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Ignores name and category and, unlike the game's, leaves ALL untouched.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }

    public boolean m_90857_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    /** The host's part: a press of the key with this code. */
    public static void click(int key) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.clicks++); }
}
