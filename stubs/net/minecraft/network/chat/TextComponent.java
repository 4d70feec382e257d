// Stand-in of the game: literal text.
package net.minecraft.network.chat;

public class TextComponent implements Component {
    private final String text;

    public TextComponent(String text) { this.text = text; }

    public String getString() { return text; }
}
