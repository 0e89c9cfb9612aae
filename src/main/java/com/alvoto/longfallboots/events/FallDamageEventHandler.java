package com.alvoto.longfallboots.events;

import com.alvoto.longfallboots.Config;
import com.alvoto.longfallboots.registry.ItemRegistry;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "long_fall_boots")
public class FallDamageEventHandler {

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Only the server changes the fall; the client's copy of the level skips it.
            if (player.m_9236_().m_5776_()) return;

            // Players without a Curios inventory keep their full fall distance.
            CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
               boolean equipped = handler.isEquipped(ItemRegistry.LONG_FALL_BOOTS.get());

               if (equipped) {
                   // Reduce the fall distance by the configured safe distance, never below zero
                   float adjustedDistance = Math.max(0f, event.getDistance() - Config.LONG_FALL_BOOTS_SAFE_FALL_DISTANCE.get());

                   // Example: a safe distance of 10 turns a 25-block fall into 15 and a 6-block
                   // fall into 0. The event is never cancelled.
                   event.setDistance(adjustedDistance);
               }
            });
        }
    }
}
