// Stand-in of Forge: the loading mod's context, which binds its configs to their files.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** The host's part: the id of the mod being loaded. */
    public String activeMod;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Even SERVER configs go under config here, unlike Forge's per-world serverconfig.
        spec.bind(Path.of("config", activeMod + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
