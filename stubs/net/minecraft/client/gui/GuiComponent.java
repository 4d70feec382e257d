// Stand-in of the game: the drawing helpers; blits print the bound texture and their rectangle.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class GuiComponent {
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        m_93160_(pose, x, y, w, h, u, v, w, h, texW, texH);
    }

    public static void m_93160_(PoseStack pose, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) {
        // Only prints; u, v and the texture size are ignored, where the game draws that region.
        System.out.println("blit " + RenderSystem.texture + " " + x + "," + y + " " + w + "x" + h);
    }

    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int colour) {
        font.m_92883_(pose, text.getString(), x - font.m_92895_(text.getString()) / 2f, y, colour);
    }

    public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int colour) { font.m_92883_(pose, text, x, y, colour); }

    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int colour) { m_93236_(pose, font, text.getString(), x, y, colour); }
}
