/*
 * Holds shared translatable chat components for the sign tools GUI labels and messages. Each
 * component is keyed by a signtools.gui language key, so the text shown comes from the active
 * language file.
 */
package ralsarix.signtools.reference;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

public class Translation {
    /**
     * Each component is created once when the class loads, so every use refers to the same object.
     */
    public static Component COPY = new TranslatableComponent("signtools.gui.copy");
    public static Component PASTE = new TranslatableComponent("signtools.gui.paste");
    public static Component CUT = new TranslatableComponent("signtools.gui.cut");
    public static Component UP = new TranslatableComponent("signtools.gui.up");
    public static Component DOWN = new TranslatableComponent("signtools.gui.down");
    public static Component COPY_SIGN = new TranslatableComponent("signtools.gui.copysign");
    public static Component PASTE_SIGN = new TranslatableComponent("signtools.gui.pastesign");
    public static Component SHOW_TOOLS = new TranslatableComponent("signtools.gui.show");
    public static Component HIDE_TOOLS = new TranslatableComponent("signtools.gui.hide");
    /**
     * SignUtils sends this component after a sign's lines are copied.
     */
    public static Component COPIED = new TranslatableComponent("signtools.gui.copied");
    public static Component BUFFER_TEXT = new TranslatableComponent("signtools.gui.buffert");
    public static Component BUFFER_SIGN = new TranslatableComponent("signtools.gui.buffers");
}
