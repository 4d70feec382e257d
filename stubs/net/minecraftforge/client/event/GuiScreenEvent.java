// Stand-in of Forge: screen events on the game's bus.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;

    public GuiScreenEvent(Screen gui) { this.gui = gui; }

    public Screen getGui() { return gui; }

    public static class InitGuiEvent {
        /**
         * Lacks the widget list and the add and remove methods that Forge's event has.
         */
        public static class Post extends GuiScreenEvent {
            public Post(Screen gui) { super(gui); }
        }
    }

    public static class DrawScreenEvent {
        public static class Post extends GuiScreenEvent {
            private final PoseStack pose;
            private final int mouseX, mouseY;
            private final float partialTicks;

            public Post(Screen gui, PoseStack pose, int mouseX, int mouseY, float partialTicks) {
                super(gui);
                this.pose = pose;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.partialTicks = partialTicks;
            }

            public PoseStack getMatrixStack() { return pose; }
            public int getMouseX() { return mouseX; }
            public int getMouseY() { return mouseY; }
            public float getRenderPartialTicks() { return partialTicks; }
        }
    }
}
