// Stand-in of the game: a placed block's state; signs have an entity.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SignBlock;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }
    public boolean m_155947_() { return block instanceof SignBlock; }
}
