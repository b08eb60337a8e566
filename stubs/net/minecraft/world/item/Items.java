// Stand-in for the game's items, and a pickaxe.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42409_ = new Item("f_42409_", 0), f_42262_ = new Item("f_42262_", 0),
            f_220187_ = new Item("f_220187_", 0);
    public static final PickaxeItem PICKAXE = new PickaxeItem("pickaxe", 250);
}
