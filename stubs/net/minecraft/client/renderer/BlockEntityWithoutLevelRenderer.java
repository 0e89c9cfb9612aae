// Stand-in for the game's BlockEntityWithoutLevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.*;

public abstract class BlockEntityWithoutLevelRenderer {
    /**
     * Drops both arguments, which the game's renderer keeps.
     */
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {}

    public abstract void m_108829_(ItemStack item, ItemDisplayContext displayContext, PoseStack stack, MultiBufferSource buffer, int light, int overlay);
}
