/*
 * Declares the mod's Forge config spec, which holds one integer setting: the safe fall distance
 * for Long Fall Boots wearers, defaulting to 4000 and limited to 0 through 10000.
 */
package com.alvoto.longfallboots;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Subscribed on the mod event bus, so onLoad receives this mod's ModConfigEvent.
 */
@Mod.EventBusSubscriber(modid = "long_fall_boots", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Collects every value definition; it must hold them all before SPEC is built from it.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * The default is 4000, and a stored value outside 0 to 10000 fails the range check.
     */
    public static final ForgeConfigSpec.IntValue LONG_FALL_BOOTS_SAFE_FALL_DISTANCE = BUILDER.comment("How far you should be able to be fall when wearing Long Fall Boots before taking damage").defineInRange("longFallBootsSafeFallDistance", 4000, 0, 10000);

    /**
     * Static fields initialise top to bottom, so this builds after the setting above. A value
     * defined below this line would not be part of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {

    }
}
