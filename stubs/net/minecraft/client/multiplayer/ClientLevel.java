// Stand-in of the game: a level holding the blocks placed in it.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    /**
     * Null for an empty position, where the game returns air.
     */
    public BlockState m_8055_(BlockPos pos) { return states.get(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }

    /** The host's part: places a block, with its entity or null. */
    public void place(BlockPos pos, BlockState state, BlockEntity entity) {
        states.put(pos, state);
        entities.put(pos, entity);
    }
}
