// Stand-in for the game's player; its components are the members that the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

public record Player(Level m_9236_, BlockPos m_20183_, boolean m_6047_, boolean m_7500_) {
    public void m_21190_(InteractionHand hand) {}
}
