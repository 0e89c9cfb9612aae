/*
 * Defines the boots as an item that Curios can wear: in a curio slot it adds three flat attribute
 * bonuses, equipping by use is allowed only into the slot with identifier "long_fall_boots", and
 * on the client it supplies a custom renderer. Curios passes a slot UUID to getAttributeModifiers,
 * and each modifier ID is taken from it.
 */
package com.alvoto.longfallboots.item;

import com.alvoto.longfallboots.client.renderer.LongFallBootsItemRenderer;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class LongFallBootsItem extends Item implements ICurioItem {

    public LongFallBootsItem(Properties properties) {
        super(properties);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A fresh multimap is built on every call, so each caller gets its own set of three
        // modifiers.
        Multimap<Attribute, AttributeModifier> modifiers = HashMultimap.create();

        modifiers.put(Attributes.f_22284_,
                new AttributeModifier(uuid, "Long Fall Boots Armor", 3.0D, AttributeModifier.Operation.ADDITION));

        // The toughness and knockback IDs are name-based UUIDs hashed from the slot UUID plus a
        // suffix. They differ from the armor modifier's ID yet come out identical on every call
        // for the same slot, where a random UUID would change each time.
        modifiers.put(Attributes.f_22285_,
                new AttributeModifier(
                        UUID.nameUUIDFromBytes((uuid + ":toughness").getBytes(StandardCharsets.UTF_8)),
                        "Long Fall Boots Toughness",
                        1.0D,
                        AttributeModifier.Operation.ADDITION));

        modifiers.put(Attributes.f_22278_,
                new AttributeModifier(
                        UUID.nameUUIDFromBytes((uuid + ":knockback_resistance").getBytes(StandardCharsets.UTF_8)),
                        "Long Fall Boots Knockback Resistance", 0.05D, AttributeModifier.Operation.ADDITION));

        return modifiers;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Any slot whose identifier is not exactly "long_fall_boots" refuses the item.
        return slotContext.identifier().equals("long_fall_boots");
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first request rather than in initializeClient, then
                // kept in this instance and reused.
                if (renderer == null) {
                    Minecraft mc = Minecraft.m_91087_();
                    renderer = new LongFallBootsItemRenderer(mc.m_167982_(), mc.m_167973_());
                }
                return renderer;
            }
        });
    }
}
