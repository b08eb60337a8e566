// Stand-in for the game's dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
    public String toString() { return "dropped " + stack + " at " + x + " " + y + " " + z; }
}
