// Stand-in for Forge's advancement events; its components are the members that the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.world.entity.player.Player;

public class AdvancementEvent {
    public record AdvancementEarnEvent(Player getEntity, Advancement getAdvancement) {}
}
