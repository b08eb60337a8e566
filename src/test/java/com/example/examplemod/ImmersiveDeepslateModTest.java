/*
 * Drives the mod through the shared event bus: the tests post right-click, level-tick and
 * advancement-earn events, then check whether a click was canceled, stack counts and damage, which
 * blocks are air, and the lines the level logs. The helpers share one level and two players. lit
 * sets a base block, puts deepslate two above it, clicks the base and then places fire between
 * them. heated and earn search the level's log, which is never cleared between tests.
 */
package com.example.examplemod;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.*;
import org.junit.jupiter.api.Test;

// The mod is loaded once, as in the game; its process map is shared, so each test has its own x.
class ImmersiveDeepslateModTest {
    static final ServerLevel level = new ServerLevel();
    /**
     * Only standing's position is read here, by earn, so the sound is looked for at 0, 0, 0; the
     * players also differ in the third flag.
     */
    static final Player standing = new Player(level, new BlockPos(0, 0, 0), false, false),
            sneaking = new Player(level, null, true, false);

    static {
        new ImmersiveDeepslateMod();
    }

    /**
     * True when a listener canceled the click; this helper always uses the main hand, unlike lit,
     * which takes the hand as an argument.
     */
    static boolean use(Player player, BlockPos pos, ItemStack stack) {
        return EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, pos, stack));
    }

    // Deepslate over the block at x, lit by a click and the fire that the game then places.
    static BlockPos lit(int x, InteractionHand hand, BlockState clicked) {
        // For x = 0 this sets the clicked block at 0,64,0, deepslate at 0,66,0 and fire at 0,65,0,
        // and returns 0,66,0.
        BlockPos base = new BlockPos(x, 64, 0);
        level.m_46597_(base, clicked);
        level.m_46597_(base.m_6630_(2), f_152550_);
        // The click comes before the fire, so at that moment the block above the base is air
        // unless a test set it earlier; whether the click was canceled is ignored.
        EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(standing, hand, base, new ItemStack(f_42409_)));
        level.m_46597_(base.m_7494_(), f_50084_);
        return base.m_6630_(2);
    }

    static void tick(Phase phase, int ticks) {
        for (int i = 0; i < ticks; i++) EVENT_BUS.post(new LevelTickEvent(phase, level));
    }

    /**
     * Matches the line Level logs for a sound, with the position's record text, e.g. "f_12471_ at
     * BlockPos[m_123341_=0, m_123342_=66, m_123343_=0]".
     */
    static boolean heated(BlockPos deepslate) { return level.log.contains("f_12471_ at " + deepslate); }

    @Test
    void forgesDeepslateStepByStep() {
        BlockPos deepslate = lit(0, MAIN_HAND, f_50135_);
        ItemStack item = new ItemStack(f_42262_), pickaxe = new ItemStack(PICKAXE);
        // All START ticks come first, then 300 END ticks split 199 and 101 around a sneaking use
        // with the item whose result is not checked.
        tick(START, 300);
        tick(END, 199);
        use(sneaking, deepslate, item);
        tick(END, 101);
        assertFalse(use(standing, deepslate, item) || use(sneaking, deepslate, pickaxe));
        // The stack of one ends at zero here.
        assertTrue(use(sneaking, deepslate, item) && item.count == 0);
        for (int hit = 0; hit < 3; hit++) assertTrue(use(sneaking, deepslate, pickaxe));
        // 150 of the pickaxe's 250, so the stack has not shrunk.
        assertEquals(150, pickaxe.damage);
        // Both the deepslate and the fire block under it end as air.
        assertTrue(level.m_46859_(deepslate) && level.m_46859_(deepslate.m_7495_()));
        // 0.5 66.5 0.5 is the centre of the deepslate block at 0,66,0.
        assertTrue(level.log.contains("dropped 1 f_220187_ at 0.5 66.5 0.5"));
    }

    @Test
    void heatingNeedsARightLightingAndTheFire() {
        // Fire goes in at x 21 before that base is lit, so fireFirst already has fire in place at
        // the click.
        level.m_46597_(new BlockPos(21, 65, 0), f_50084_);
        // wrongBlock clicks f_50016_, which is also what an unset position reads as.
        BlockPos fireGone = lit(20, MAIN_HAND, f_50135_), fireFirst = lit(21, MAIN_HAND, f_50135_),
                offHand = lit(22, OFF_HAND, f_50135_), wrongBlock = lit(23, MAIN_HAND, f_50016_);
        EVENT_BUS.post(new LevelTickEvent(END, new ServerLevel()));
        tick(END, 300);
        assertTrue(heated(fireGone) && !heated(fireFirst) && !heated(offHand) && !heated(wrongBlock));
        // Putting air where fireGone's fire was, then one END tick, makes the same item use go
        // uncanceled.
        level.m_46597_(fireGone.m_7495_(), f_50016_);
        tick(END, 1);
        assertFalse(use(sneaking, fireGone, new ItemStack(f_42262_)));
    }

    @Test
    void advancementSoundPlaysForAncientGatewayAlone() {
        // The log is never cleared, so the id that must not play the sound is checked first; in
        // the other order, the second check would also match the first one's line.
        assertFalse(earn("minecraft:ancient_gateway"));
        assertTrue(earn("immersivedeepslate:ancient_gateway"));
    }

    static boolean earn(String id) {
        EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(standing, new Advancement(id)));
        return level.log.contains("f_215781_ at " + standing.m_20183_());
    }
}
