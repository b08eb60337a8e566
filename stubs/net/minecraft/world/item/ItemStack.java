// Stand-in for the game's item stack.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    private final Item item;
    public int count = 1, damage;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item other) { return item == other; }
    public void m_41774_(int n) { count -= n; }

    /**
     * Unlike the game, creative players and Unbreaking do not spare damage.
     */
    public <T> void m_41622_(int amount, T user, Consumer<T> onBreak) {
        if ((damage += amount) < item.maxDamage) return;
        count--;
        onBreak.accept(user);
    }

    public String toString() { return count + " " + item; }
}
