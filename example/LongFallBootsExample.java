/*
 * Runs the mod outside the game and prints how much of each fall is left. The first argument is a
 * game folder, which is read for the mod's config, and each later argument is a fall distance. For
 * each distance the same fall event is posted twice: once for a player wearing the boots in their
 * curio slot, and once for a player with an empty curio inventory.
 */
import com.alvoto.longfallboots.registry.ItemRegistry;

import java.nio.file.Path;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoader;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// Plays the host: loads the mod from a game folder, then drops a player with the boots and one without.
public class LongFallBootsExample {

    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of(args[0]));
        // Starting at 1 skips the folder, so with no distances nothing is printed.
        for (int i = 1; i < args.length; i++)
            System.out.println("fall of " + args[i] + ": with the boots " + fall(true, args[i]) + ", without " + fall(false, args[i]));
    }

    private static float fall(boolean wearsBoots, String distance) throws Exception {
        Player player = new Player(new Level(false));
        CuriosApi.setCuriosInventory(player, new ICuriosItemHandler(wearsBoots ? Map.of("long_fall_boots", new ItemStack(ItemRegistry.LONG_FALL_BOOTS.get())) : Map.of()));
        // A distance that is not a number makes parseFloat throw, which ends the run.
        LivingFallEvent event = new LivingFallEvent(player, Float.parseFloat(distance));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDistance();
    }
}
