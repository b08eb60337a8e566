// Stand-in for the game's item.
package net.minecraft.world.item;

public class Item {
    private final String name;
    final int maxDamage;

    public Item(String name, int maxDamage) { this.name = name; this.maxDamage = maxDamage; }

    public String toString() { return name; }
}
