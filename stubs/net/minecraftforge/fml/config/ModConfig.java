// Stand-in of Forge: the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { CLIENT, COMMON, SERVER }
}
