// Stand-in of the game: the formatting code the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY;

    @Override public String toString() { return "\u00a77"; }
}
