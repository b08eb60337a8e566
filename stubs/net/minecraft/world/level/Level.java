// Stand-in for the game's level; what it sets, plays and adds is printed and logged.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import static net.minecraft.world.level.block.Blocks.f_50016_;

public class Level {
    public final RandomSource f_46441_ = new Random()::nextInt;
    public final List<String> log = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    /**
     * Fixed false, so listeners always see a server-side level.
     */
    public boolean m_5776_() { return false; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, f_50016_); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos) == f_50016_; }
    /**
     * Fixed true for any position.
     */
    public boolean m_46749_(BlockPos pos) { return true; }
    public boolean m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); return report(state + " set at " + pos); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { report(sound + " at " + pos); }
    public boolean m_7967_(ItemEntity entity) { return report(entity.toString()); }

    protected boolean report(String line) {
        System.out.println(line);
        return log.add(line);
    }
}
