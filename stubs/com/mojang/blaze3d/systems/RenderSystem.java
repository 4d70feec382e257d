// Stand-in of the game: rendering state; only the texture bound last is kept, for the blits.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;

    /**
     * Empty here; the game's versions change render state.
     */
    public static void m_157427_(Supplier<?> shader) {}
    public static void m_157456_(int unit, ResourceLocation location) { texture = location; }
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_69478_() {}
    public static void m_69453_() {}
    public static void m_69482_() {}
}
