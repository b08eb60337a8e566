/*
 * Runs a timed, multi-stage forging process tracked per block position in a shared map. A
 * right-click with item f_42409_ on block f_50135_ registers a ForgeState at the offset position
 * when that block is f_152550_ and the neighbouring spot passes m_46859_. The end-of-tick handler
 * then counts heating ticks while the block stays f_152550_ with f_50084_ at m_7495_, and drops
 * the entry as soon as either check fails. Later right-clicks on the tracked block advance its
 * stage, first by spending an f_42262_ item and then through pickaxe hits, until the block is
 * replaced and an f_220187_ item drops. A separate handler plays a sound when one specific
 * advancement is earned.
 */
package com.example.examplemod;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(ImmersiveDeepslateMod.MODID)
public class ImmersiveDeepslateMod {
    public static final String MODID = "immersivedeepslate";
    /**
     * Shared by the click and tick handlers and keyed only by position, with the owning level
     * stored inside each ForgeState. The concurrent map lets the tick loop delete entries through
     * its iterator while clicks add new ones.
     */
    private static final Map<BlockPos, ForgeState> ACTIVE_PROCESSES = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();

    public ImmersiveDeepslateMod() {
        // Registers this instance so its non-static @SubscribeEvent methods receive events;
        // without it none of the handlers run.
        MinecraftForge.EVENT_BUS.register(this);
    }

    public static class ForgeState {
        public final Level level;
        public int ticksHeated = 0;
        public final int targetTicks; // 200 to 300 ticks
        /**
         * The stage only moves forward: the tick handler sets 1 once heating is done, a click sets
         * 2, and each pickaxe hit adds one.
         */
        public int stage = 0; // 0: heating, 1: heated, 2-4: pickaxe hits

        public ForgeState(Level level) {
            this.level = level;
            // nextInt(101) yields 0 to 100, so a roll of 37 gives a target of 237 ticks.
            this.targetTicks = 200 + RANDOM.nextInt(101);
        }
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // The later casts to ServerLevel rely on this early return.
        if (level.m_5776_() || event.getHand() != InteractionHand.MAIN_HAND) return;

        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        BlockState state = level.m_8055_(pos);

        // STEP 1: Lighting the block two below the deepslate starts the heating
        if (stack.m_150930_(Items.f_42409_) && state.m_60713_(Blocks.f_50135_)) {
            BlockPos deepslatePos = pos.m_6630_(2);
            BlockPos firePos = pos.m_7494_();
            if (level.m_8055_(deepslatePos).m_60713_(Blocks.f_152550_) && level.m_46859_(firePos)) {
                // put replaces any state already at this position, so relighting restarts the
                // heating count from zero.
                ACTIVE_PROCESSES.put(deepslatePos, new ForgeState(level));
                return;
            }
        }

        // STEP 2 & 3: Interaction on Heated Deepslate
        if (state.m_60713_(Blocks.f_152550_) && ACTIVE_PROCESSES.containsKey(pos)) {
            ForgeState fState = ACTIVE_PROCESSES.get(pos);

            // Only a stage 1 block accepts this item, and only while the player passes m_6047_;
            // players passing m_7500_ keep the item.
            if (fState.stage == 1 && player.m_6047_() && stack.m_150930_(Items.f_42262_)) {
                event.setCanceled(true);
                if (!player.m_7500_()) stack.m_41774_(1);
                fState.stage = 2;
                playParticlesAndSound((ServerLevel) level, pos, SoundEvents.f_12471_);
                return;
            }

            // Hits at stages 2, 3 and 4 raise it to 3, 4 and 5, so the third hit pushes it past 4
            // and completes the forge.
            if (fState.stage >= 2 && stack.m_41720_() instanceof PickaxeItem) {
                event.setCanceled(true);
                stack.m_41622_(50, player, user -> user.m_21190_(event.getHand()));
                
                fState.stage++;
                if (fState.stage > 4) { // 3 hits (stages 2, 3, 4)
                    // FORGE COMPLETED!
                    ACTIVE_PROCESSES.remove(pos);
                    
                    // The entry is removed first, so later clicks at this position no longer match
                    // containsKey.
                    level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                    
                    // SUCCESS FEEDBACK
                    
                    BlockPos firePos = pos.m_7495_();
                    // The block at m_7495_ is cleared only when it is still f_50084_.
                    if (level.m_8055_(firePos).m_60713_(Blocks.f_50084_)) {
                        level.m_46597_(firePos, Blocks.f_50016_.m_49966_());
                        level.m_5594_(null, firePos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1f, 1f);
                    }
                    // The 0.5 offsets centre the drop within the block.
                    ItemEntity droppedItem = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(Items.f_220187_));
                    level.m_7967_(droppedItem);
                    level.m_5594_(null, pos, SoundEvents.f_11671_, SoundSource.BLOCKS, 1f, 1f);
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_123755_, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 20, 0.2, 0.2, 0.2, 0.05);
                } else {
                    // HIT FEEDBACK
                    playParticlesAndSound((ServerLevel) level, pos, SoundEvents.f_12471_);
                }
            }
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.LevelTickEvent event) {
        // Handling only the END phase runs the loop once per level tick, and the ServerLevel cast
        // depends on the m_5776_ check.
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_()) return;
        ServerLevel level = (ServerLevel) event.level;
        Iterator<Map.Entry<BlockPos, ForgeState>> iterator = ACTIVE_PROCESSES.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BlockPos, ForgeState> entry = iterator.next();
            BlockPos pos = entry.getKey();
            ForgeState state = entry.getValue();
            // Entries that belong to another level, or fail m_46749_, are skipped but kept for
            // later ticks.
            if (state.level != level || !level.m_46749_(pos)) continue;

            if (level.m_8055_(pos).m_60713_(Blocks.f_152550_) && level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50084_)) {
                if (state.stage == 0) {
                    state.ticksHeated++;
                    // With a target of 237, the 237th qualifying tick moves the stage to 1; ticks
                    // where the entry was skipped do not count.
                    if (state.ticksHeated >= state.targetTicks) {
                        state.stage = 1;
                        playParticlesAndSound(level, pos, SoundEvents.f_12471_);
                    }
                } else {
                    // Occasional ambient particles while heated
                    if (level.f_46441_.m_188503_(15) == 0) {
                        level.m_8767_(ParticleTypes.f_123745_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5, 2, 0.2, 0.1, 0.2, 0.01);
                    }
                }
            } else {
                // Removing through the iterator deletes the entry mid-loop, so a break in either
                // block check cancels the process at any stage.
                iterator.remove();
            }
        }
    }

    /**
     * Plays the given sound at the block and spawns 15 particles around the point offset 0.5, 1.1
     * and 0.5 from pos.
     */
    private void playParticlesAndSound(ServerLevel level, BlockPos pos, SoundEvent sound) {
        level.m_5594_(null, pos, sound, SoundSource.BLOCKS, 1f, 1f);
        level.m_8767_(ParticleTypes.f_123745_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5, 15, 0.3, 0.2, 0.3, 0.05);
    }

    @SubscribeEvent
    public void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
        // The advancement id is compared as text, so only this exact id triggers the sound.
        if (event.getAdvancement().m_138327_().toString().equals("immersivedeepslate:ancient_gateway")) {
            Player player = event.getEntity();
            Level level = player.m_9236_();
            if (!level.m_5776_()) {
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_215781_, SoundSource.PLAYERS, 1f, 1f);
            }
        }
    }
}
