/*
 * Tests the mod end to end: each test loads it afresh through ModLoader from its own temporary
 * game folder. The tests then check the registered items, fall reduction, config range handling,
 * attribute modifiers, equip rules and rendering geometry. Drawing sends every vertex through one
 * buffer, which also checks that each texture exists, and worn and item-form vertices are then
 * compared by index. Each load makes a new game bus and re-reads the config, so every test calls
 * load before it posts events or reads items.
 */
package com.alvoto.longfallboots;

import static org.junit.jupiter.api.Assertions.*;

import com.alvoto.longfallboots.client.model.LongFallBootsModel;
import com.alvoto.longfallboots.item.LongFallBootsItem;
import com.alvoto.longfallboots.registry.ItemRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class LongFallBootsTest {
    /**
     * One curio slot shared by the modifier, equip and render calls, so ids and placement are all
     * computed for the same slot.
     */
    private final SlotContext slot = new SlotContext("long_fall_boots");
    /**
     * Filled by the buffer below and cleared before each draw, so it holds only the latest draw.
     */
    private final List<Vector3f> vertices = new ArrayList<>();
    // Every render type must bind a texture that the mod ships.
    private final MultiBufferSource buffer = type -> {
        assertNotNull(getClass().getResource("/assets/long_fall_boots/" + type.texture().path()));
        // Vertices from every render type land in this one list, in drawing order.
        return (x, y, z) -> vertices.add(new Vector3f(x, y, z));
    };

    // Loads the mod as the game does, from a game folder with this common config, or none.
    private static LongFallBootsItem load(String config) throws Exception {
        // A new temporary folder on each call, so a config written for an earlier load never leaks
        // into a later one.
        Path game = Files.createTempDirectory("game");
        if (config != null)
            Files.writeString(Files.createDirectories(game.resolve("config")).resolve("long_fall_boots-common.toml"), config);
        // Each load posts to a fresh game bus, so only this load's listeners answer later fall
        // events.
        ModLoader.load(game);
        return (LongFallBootsItem) ItemRegistry.LONG_FALL_BOOTS.get();
    }

    private static float fall(boolean clientSide, Map<String, ItemStack> curios, float distance) throws Exception {
        Player player = new Player(new Level(clientSide));
        // Null gives the player no curio inventory at all, which differs from an empty map.
        if (curios != null) CuriosApi.setCuriosInventory(player, new ICuriosItemHandler(curios));
        LivingFallEvent event = new LivingFallEvent(player, distance);
        MinecraftForge.EVENT_BUS.post(event);
        // Listeners change the event's distance in place, so reading it after post gives the
        // reduced fall.
        return event.getDistance();
    }

    private Set<UUID> modifierIds(LongFallBootsItem boots, UUID uuid) {
        // Ids go into a set, so two modifiers sharing an id would show up as a smaller size.
        return boots.getAttributeModifiers(slot, uuid, null).values().stream().map(AttributeModifier::id).collect(Collectors.toSet());
    }

    private List<Vector3f> drawWorn(EntityModel<Player> model) {
        RenderLayerParent<Player, EntityModel<Player>> parent = () -> model;
        vertices.clear();
        CuriosRendererRegistry.getRenderer(ItemRegistry.LONG_FALL_BOOTS.get()).orElseThrow()
                .render(null, slot, new PoseStack(), parent, buffer, 0, 0, 0, 0, 0, 0, 0);
        // Copied because the shared list is cleared by the next draw.
        return List.copyOf(vertices);
    }

    @Test
    void loadingRegistersTheThreeItems() throws Exception {
        load(null);
        Map<String, Integer> stackSizes = Map.of("long_fall_boots", 1, "gyroscope", 64, "boot_frame", 1);
        // The boots and the frame cannot stack, while the gyroscope keeps the default of 64.
        stackSizes.forEach((name, size) -> assertEquals(size, ForgeRegistries.ITEMS.get(ResourceLocation.fromNamespaceAndPath("long_fall_boots", name)).getMaxStackSize()));
    }

    @Test
    void wornBootsCutTheFallBySafeDistanceNeverBelowZero() throws Exception {
        Map<String, ItemStack> boots = Map.of("long_fall_boots", new ItemStack(load("longFallBootsSafeFallDistance = 10")));
        // A safe distance of 10 gives 25 - 10 = 15 here, and 6 - 10 = -4 is clamped to 0 on the
        // next line.
        assertEquals(15f, fall(false, boots, 25));
        assertEquals(0f, fall(false, boots, 6));
        // No boots, no curio inventory, or the client's copy of the player: the fall stays whole.
        assertEquals(25f, fall(false, Map.of(), 25));
        assertEquals(25f, fall(false, null, 25));
        assertEquals(25f, fall(true, boots, 25));
    }

    @Test
    void safeDistanceOutOfRangeOrAbsentKeepsTheDefault() throws Exception {
        // 10001 lies outside the allowed range, so the default of 4000 stays; with no file at all,
        // the default stays too.
        load("longFallBootsSafeFallDistance = 10001");
        assertEquals(4000, Config.LONG_FALL_BOOTS_SAFE_FALL_DISTANCE.get());
        load(null);
        assertEquals(4000, Config.LONG_FALL_BOOTS_SAFE_FALL_DISTANCE.get());
    }

    @Test
    void bootsGiveTheirStatsUnderIdsStableForTheirSlot() throws Exception {
        LongFallBootsItem boots = load(null);
        UUID uuid = UUID.randomUUID();
        // toMap throws on a repeated key, so this passes only if each attribute gets exactly one
        // modifier: 3.0, 1.0 and 0.05.
        assertEquals(Map.of(Attributes.f_22284_, 3.0, Attributes.f_22285_, 1.0, Attributes.f_22278_, 0.05), boots.getAttributeModifiers(slot, uuid, null)
                .entries().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().amount())));
        assertEquals(3, modifierIds(boots, uuid).size());
        // The ids are derived from the uuid, not random, so the same uuid gives the same set each
        // time.
        assertEquals(modifierIds(boots, uuid), modifierIds(boots, uuid));
        // A different uuid yields entirely different ids.
        assertTrue(Collections.disjoint(modifierIds(boots, uuid), modifierIds(boots, UUID.randomUUID())));
    }

    @Test
    void bootsAreEquippedByUseOnlyIntoTheirSlot() throws Exception {
        LongFallBootsItem boots = load(null);
        assertTrue(boots.canEquipFromUse(slot, null));
        // Use equips the boots only into their own slot; "feet" is refused.
        assertFalse(boots.canEquipFromUse(new SlotContext("feet"), null));
    }

    @Test
    void itemIsTheWholeModelWiderApartAndPlacedByContext() throws Exception {
        // The item-form renderer comes from the client extensions that the item collected when it
        // was built.
        var renderer = load(null).getClientExtensions().getCustomRenderer();
        List<Vector3f> worn = drawWorn(new HumanoidModel<>());
        // In ItemDisplayContext's order: none, third person, first person, head, GUI, ground, item frame.
        float[] heights = { 1.25f, 1.5f, 1.5f, 1.75f, 1.75f, 1.25f, 1.5f, 1.5f, 1.6f };
        for (ItemDisplayContext context : ItemDisplayContext.values()) {
            vertices.clear();
            // A fresh pose stack for each context, so one placement never carries over into the
            // next.
            renderer.m_108829_(null, context, new PoseStack(), buffer, 0, 0);
            // Eight corners for each shoe and each of the sixteen brace pieces; the right shoe's from 72.
            assertEquals(144, vertices.size());
            // In item form the shoes sit 2 pixels (0.125 block) further apart than when worn: left
            // x minus right x grows by 2/16.
            assertEquals(2f / 16, vertices.get(0).x - vertices.get(72).x - (worn.get(0).x - worn.get(72).x), 1e-5f);
            // Once the model is upright, the left shoe's first corner is 11.25 pixels below the height.
            assertEquals(heights[context.ordinal()], vertices.get(0).y + 11.25f / 16, 1e-5f, context.name());
        }
    }

    @Test
    void wornBootsFollowTheLegsOfAHumanoidOnly() throws Exception {
        load(null);
        HumanoidModel<Player> humanoid = new HumanoidModel<>();
        List<Vector3f> still = drawWorn(humanoid);
        // Turns the left leg by 0.5 radians about x; the right leg is left untouched.
        humanoid.f_102814_.xRot = 0.5f;
        List<Vector3f> turned = drawWorn(humanoid);
        // The left leg turns the left shoe and its brace about the leg's pivot; the right side stays.
        Vector3f pivot = new Vector3f(1.9f, 12f, 0f).div(16);
        for (int i = 0; i < 144; i++)
            assertEquals(0, turned.get(i).distance(i < 72 ? new Vector3f(still.get(i)).sub(pivot).rotateX(0.5f).add(pivot) : still.get(i)), 1e-5f);
        // With the mod's own model as the parent nothing is drawn, whereas a humanoid parent gets
        // boots.
        assertTrue(drawWorn(new LongFallBootsModel<>(Minecraft.m_91087_().m_167973_().m_171103_(LongFallBootsModel.LAYER_LOCATION))).isEmpty());
    }
}
