// Stand-in for the game's blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final BlockState f_50016_ = new BlockState("f_50016_"), f_50135_ = new BlockState("f_50135_"),
            f_152550_ = new BlockState("f_152550_"), f_50084_ = new BlockState("f_50084_");
}
