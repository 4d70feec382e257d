// Stand-in of the game: a kind of wood, by name.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String m_61846_) {}
