// Stand-in of the game: a sign's four lines.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
    private final Component[] messages = new Component[4];

    public SignBlockEntity(BlockState state) {
        super(state);
        Arrays.fill(messages, new TextComponent(""));
    }

    /**
     * filtered is ignored here, unlike the game.
     */
    public Component m_155706_(int line, boolean filtered) { return messages[line]; }
    public void m_59732_(int line, Component message) { messages[line] = message; }
}
