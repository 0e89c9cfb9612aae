/*
 * Entry point that the loader builds through its no-argument constructor. The constructor attaches
 * the item registry to the mod bus and registers the common config. The nested client-only
 * subscriber then adds the boots' model layer and links the boots item to its curio renderer.
 */
package com.alvoto.longfallboots;

import com.alvoto.longfallboots.client.model.LongFallBootsModel;
import com.alvoto.longfallboots.client.renderer.LongFallBootsRenderer;
import com.alvoto.longfallboots.registry.ItemRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod("long_fall_boots")
public class LongFallBoots {

    public LongFallBoots() {
        ItemRegistry.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // COMMON gives the file long_fall_boots-common.toml in the game's config folder, which is
        // the name the tests write.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Dist.CLIENT keeps these rendering hooks off a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "long_fall_boots", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {

        // Both renderers bake this layer, so it must be known before either is made.
        @SubscribeEvent
        public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(LongFallBootsModel.LAYER_LOCATION, LongFallBootsModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Runs after the constructor, so the registered boots item can be looked up here and
            // tied to a curio renderer factory.
            CuriosRendererRegistry.register(ItemRegistry.LONG_FALL_BOOTS.get(), LongFallBootsRenderer::new);
        }
    }
}
