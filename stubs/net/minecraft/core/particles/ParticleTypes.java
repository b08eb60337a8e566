// Stand-in for the game's particles.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123755_ = "f_123755_", f_123745_ = "f_123745_";
}
