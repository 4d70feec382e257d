// Stand-in of the game: a standing sign of some wood.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class SignBlock extends Block {
    private final WoodType type;

    public SignBlock(WoodType type) { this.type = type; }

    public WoodType m_56297_() { return type; }
}
