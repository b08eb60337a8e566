// Stand-in for the game's advancement.
package net.minecraft.advancements;

public record Advancement(String m_138327_) {}
