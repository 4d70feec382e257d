// Stand-in of the game: a font of 6 pixels a character that prints what it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92895_(String text) { return text.length() * 6; }

    /**
     * Colour is ignored.
     */
    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        System.out.println("text " + x + "," + y + " " + text);
        return (int) x + m_92895_(text);
    }
}
