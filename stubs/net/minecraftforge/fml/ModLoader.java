// Stand-in for Forge's loader, starting a mod as the game's client does.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
    public static void load(Path gameDir) throws Exception {
        // A new game bus on each load, dropping earlier listeners; Forge keeps one bus for the
        // whole game.
        MinecraftForge.EVENT_BUS = new IEventBus();
        ModLoadingContext context = ModLoadingContext.current = new ModLoadingContext();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> modClass = null;
        // A mod's classes sit beside its META-INF/mods.toml.
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).resolve("../..").normalize();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modBus : MinecraftForge.EVENT_BUS).register(type);
                if (type.isAnnotationPresent(Mod.class)) modClass = type;
            }
        }
        modClass.getConstructor().newInstance();
        String modId = modClass.getAnnotation(Mod.class).value();
        // A missing file reads as empty, so the defaults stay; Forge instead writes a file of
        // defaults.
        context.configs.forEach((type, spec) -> spec.setConfig(new TomlParser().parse(gameDir.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING)));
        context.modBus.post(new ModConfigEvent());
        context.modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        context.modBus.post(new FMLClientSetupEvent());
    }
}
