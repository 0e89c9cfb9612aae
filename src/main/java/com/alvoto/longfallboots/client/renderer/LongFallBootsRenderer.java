/*
 * Draws the boots on a wearer through the Curios renderer interface. One model is built when the
 * renderer is constructed, from the running client's model set. On each render call the renderer
 * copies the leg pose from the wearer's humanoid model, then draws both shoes into a buffer for
 * the boots texture.
 */
package com.alvoto.longfallboots.client.renderer;

import com.alvoto.longfallboots.client.model.LongFallBootsModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class LongFallBootsRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("long_fall_boots", "textures/entity/long_fall_boots.png");
    private final LongFallBootsModel<?> model;

    public LongFallBootsRenderer() {
        // The model set is read once here, so the parts are fetched at construction rather than on
        // every frame.
        EntityModelSet models = Minecraft.m_91087_().m_167973_();
        this.model = new LongFallBootsModel<>(models.m_171103_(LongFallBootsModel.LAYER_LOCATION));
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A wearer whose model isn't a HumanoidModel gets nothing drawn, since there is no leg
        // pose to copy.
        if (!(renderLayerParent.m_7200_() instanceof HumanoidModel<?> parent))
            return;

        // This must come before m_7695_, which draws with the shoes' current pose.
        model.copyLegRotations(parent);

        VertexConsumer consumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE));
        // The overlay is the fixed OverlayTexture.f_118083_, because this method receives no
        // overlay argument. matrixStack is used as passed, with no push or pop.
        model.m_7695_(matrixStack, consumer, light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }
}
