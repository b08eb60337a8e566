// Stand-in for the game server: it loads the mod and plays one forge, then the advancement.
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.example.examplemod.ImmersiveDeepslateMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.*;

public class ExampleServer {
    static final ServerLevel level = new ServerLevel();
    static final Player player = new Player(level, new BlockPos(0, 64, 0), true, false);

    public static void main(String[] args) {
        new ImmersiveDeepslateMod();
        BlockPos base = player.m_20183_(), deepslate = base.m_6630_(2);
        level.m_46597_(base, f_50135_);
        level.m_46597_(deepslate, f_152550_);
        // Sets f_50084_ above the base by hand, only when no listener canceled the click, where
        // the game's own item use would do the placing.
        if (!use(base, new ItemStack(f_42409_))) level.m_46597_(base.m_7494_(), f_50084_);
        for (int tick = 0; tick < 600; tick++) EVENT_BUS.post(new LevelTickEvent(Phase.values()[tick % 2], level));
        use(deepslate, new ItemStack(f_42262_));
        ItemStack pickaxe = new ItemStack(PICKAXE);
        for (int hit = 0; hit < 3; hit++) use(deepslate, pickaxe);
        EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement("immersivedeepslate:ancient_gateway")));
    }

    static boolean use(BlockPos pos, ItemStack stack) {
        return EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, stack));
    }
}
