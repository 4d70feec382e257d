// Stand-in of Forge: registers key mappings with the game.
package net.minecraftforge.fmlclient.registry;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping mapping) { KeyMapping.ALL.add(mapping); }
}
