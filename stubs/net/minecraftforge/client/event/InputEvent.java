// Stand-in of Forge: input events on the game's bus.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /**
     * Carries no key, action or modifiers here, unlike Forge.
     */
    public static class KeyInputEvent extends InputEvent {}
}
