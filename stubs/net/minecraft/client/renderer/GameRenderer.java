// Stand-in of the game: the renderer, here only a placeholder shader.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; }
}
