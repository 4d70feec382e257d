// Stand-in of the game: a widget that runs its OnPress when pressed.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

/**
 * Keys do nothing here, unlike the game's button, which presses on Enter or Space.
 */
public class Button extends AbstractWidget {
    public static final OnTooltip f_93716_ = (button, pose, x, y) -> {};
    private final OnPress onPress;
    private final OnTooltip onTooltip;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress, OnTooltip onTooltip) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    public void m_5691_() { onPress.onPress(this); }
    @Override public void m_5716_(double x, double y) { m_5691_(); }
    @Override public void m_7428_(PoseStack pose, int mouseX, int mouseY) { onTooltip.onTooltip(this, pose, mouseX, mouseY); }

    public interface OnPress { void onPress(Button button); }
    public interface OnTooltip { void onTooltip(Button button, PoseStack pose, int mouseX, int mouseY); }
}
