// Stand-in of the game: the client, with a level and a player already in it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SoundManager soundManager = new SoundManager();
    public final Font f_91062_ = new Font();
    /**
     * Null until a caller sets it; the game updates it each frame.
     */
    public HitResult f_91077_;
    public ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_ = new LocalPlayer();

    public static Minecraft m_91087_() { return INSTANCE; }

    public SoundManager m_91106_() { return soundManager; }
}
