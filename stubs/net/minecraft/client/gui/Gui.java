// Stand-in of the game: the in-game overlay, here only for its drawing helpers.
package net.minecraft.client.gui;

public class Gui extends GuiComponent {}
