// Stand-in of the game: the sound manager, which plays nothing.
package net.minecraft.client.sounds;

public class SoundManager {}
