// Stand-in for the game's sounds.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12471_ = new SoundEvent("f_12471_"), f_11937_ = new SoundEvent("f_11937_"),
            f_11671_ = new SoundEvent("f_11671_"), f_215781_ = new SoundEvent("f_215781_");
}
