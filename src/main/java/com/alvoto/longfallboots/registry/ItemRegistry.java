/*
 * Declares the mod's three items in a deferred register for the "long_fall_boots" namespace. The
 * suppliers run only when the register is processed, so get() on these fields must wait until
 * then. The fall handler checks that LONG_FALL_BOOTS is equipped.
 */
package com.alvoto.longfallboots.registry;

import com.alvoto.longfallboots.item.LongFallBootsItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "long_fall_boots");

    // Long Fall Boots
    public static final RegistryObject<Item> LONG_FALL_BOOTS = ITEMS.register("long_fall_boots", () -> new LongFallBootsItem(new Item.Properties().m_41487_(1)));

    /**
     * Gyroscope and boot frame are plain items with no behaviour of their own.
     */
    public static final RegistryObject<Item> GYROSCOPE = ITEMS.register("gyroscope", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BOOT_FRAME = ITEMS.register("boot_frame", () -> new Item(new Item.Properties().m_41487_(1)));

}
