// Stand-in of the game: a block the player looks at.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(BlockPos pos) { this.pos = pos; }

    /**
     * Never MISS here, unlike the game.
     */
    public Type m_6662_() { return Type.BLOCK; }
    public BlockPos m_82425_() { return pos; }
}
