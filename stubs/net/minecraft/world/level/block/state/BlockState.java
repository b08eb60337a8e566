// Stand-in for the game's block state; each block here is its one state.
package net.minecraft.world.level.block.state;

public class BlockState {
    private final String name;

    public BlockState(String name) { this.name = name; }

    public BlockState m_49966_() { return this; }
    public boolean m_60713_(BlockState block) { return this == block; }
    public String toString() { return name; }
}
