// Stand-in of the game: a screen that hands clicks and keys to its children.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen implements GuiEventListener {
    public int f_96543_;
    private final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    public Component m_96636_() { return title; }
    public List<GuiEventListener> m_6702_() { return children; }

    public void m_96602_(PoseStack pose, Component text, int x, int y) {
        Minecraft.m_91087_().f_91062_.m_92883_(pose, text.getString(), x, y, 0xFFFFFF);
    }

    @Override public boolean m_6375_(double x, double y, int button) {
        return children.stream().anyMatch(child -> child.m_6375_(x, y, button));
    }

    /**
     * Offers the key to each child in turn; the game offers it to the focused child only.
     */
    @Override public boolean m_7933_(int key, int scan, int modifiers) {
        return children.stream().anyMatch(child -> child.m_7933_(key, scan, modifiers));
    }
}
