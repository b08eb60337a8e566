// Stand-in for Forge's interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    /**
     * Lacks Forge's face, hit vector and use-block and use-item results; only these four fields
     * exist.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        final Player player;
        final InteractionHand hand;
        final BlockPos pos;
        final ItemStack stack;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, ItemStack stack) {
            this.player = player; this.hand = hand; this.pos = pos; this.stack = stack;
        }

        public Player getEntity() { return player; }
        public Level getLevel() { return player.m_9236_(); }
        public InteractionHand getHand() { return hand; }
        public BlockPos getPos() { return pos; }
        public ItemStack getItemStack() { return stack; }
    }
}
