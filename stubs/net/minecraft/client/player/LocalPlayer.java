// Stand-in of the game: the player, whose messages are printed as chat.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    /**
     * actionBar is ignored here.
     */
    public void m_5661_(Component message, boolean actionBar) { System.out.println("[chat] " + message.getString()); }
}
