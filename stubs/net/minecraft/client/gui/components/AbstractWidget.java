// Stand-in of the game: a widget with a place, a size, a label and a state.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

/**
 * m_6375_ is not overridden, so clicks return false here, unlike the game's widget, which handles
 * a left click inside it.
 */
public abstract class AbstractWidget extends GuiComponent implements GuiEventListener {
    public int f_93620_, f_93621_, f_93618_, f_93619_;
    public boolean f_93623_ = true, f_93624_ = true;
    public float f_93625_ = 1;
    private Component message;
    private boolean hovered, focused;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x; f_93621_ = y; f_93618_ = width; f_93619_ = height; this.message = message;
    }

    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public int getFGColor() { return f_93623_ ? 0xFFFFFF : 0xA0A0A0; }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
        if (!f_93624_) return;
        hovered = inside(mouseX, mouseY);
        m_6303_(pose, mouseX, mouseY, partialTicks);
    }

    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {}
    public boolean m_5702_() { return hovered; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public boolean m_93696_() { return focused; }
    protected boolean m_7972_(int button) { return button == 0; }
    protected boolean m_93680_(double x, double y) { return f_93623_ && f_93624_ && inside(x, y); }
    /**
     * Plays nothing here; the game plays the click sound.
     */
    public void m_7435_(SoundManager sounds) {}
    public void m_5716_(double x, double y) {}
    public void m_7428_(PoseStack pose, int mouseX, int mouseY) {}

    private boolean inside(double x, double y) {
        return x >= f_93620_ && y >= f_93621_ && x < f_93620_ + f_93618_ && y < f_93621_ + f_93619_;
    }
}
