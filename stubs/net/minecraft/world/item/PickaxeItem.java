// Stand-in for the game's pickaxe.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public PickaxeItem(String name, int maxDamage) { super(name, maxDamage); }
}
