// Stand-in of Forge: the sides the game runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isDedicatedServer() { return this == DEDICATED_SERVER; }
}
