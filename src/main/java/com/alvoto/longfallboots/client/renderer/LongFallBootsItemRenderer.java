/*
 * Draws the boots as an item in hands, frames, GUI slots and on the ground, using its own
 * LongFallBootsModel built from the shared layer with the shoes moved apart. Each call saves the
 * pose stack and picks a vertical offset from the display context. It then moves by (0.5, height,
 * 0.5), turns the model over, draws it with the boots texture and restores the stack.
 */
package com.alvoto.longfallboots.client.renderer;

import com.alvoto.longfallboots.client.model.LongFallBootsModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class LongFallBootsItemRenderer extends BlockEntityWithoutLevelRenderer {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("long_fall_boots", "textures/entity/long_fall_boots.png");
	private final LongFallBootsModel<?> model;

	public LongFallBootsItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
		super(dispatcher, modelSet);
		// The root comes from the game's model set under the key shared with
		// LongFallBootsRenderer.
		ModelPart root = modelSet.m_171103_(LongFallBootsModel.LAYER_LOCATION);
		float separation = 1F;
		// The shoes shift in opposite directions in the same field, left by +1 and right by -1,
		// before the model wraps the root. This leaves them 2 units further apart in that field
		// than in createBodyLayer.
		root.m_171324_("left_shoe").f_104200_ += separation;
		root.m_171324_("right_shoe").f_104200_ -= separation;
		this.model = new LongFallBootsModel<>(root);
	}

	@Override
	public void m_108829_(ItemStack item, ItemDisplayContext displayContext, final PoseStack stack, final MultiBufferSource buffer, int light, int overlay) {
		// Pushed here and popped at the end, so the translate and scale below affect only this
		// draw.
		stack.m_85836_();
		// The start value is 1.5 for GROUND and 1.25 otherwise. The branches below overwrite it
		// for first person (1.75), third-person hands (1.5), FIXED (1.6) and GUI (1.5), so HEAD,
		// for example, keeps 1.25 and GROUND keeps 1.5.
		float height = displayContext == ItemDisplayContext.GROUND ? 1.5f : 1.25f;
		float xScale = 1f;
		// Scaling y and z both by -1 is a half-turn about the x axis, which turns the model over
		// without mirroring it.
		float yScale = -1;
		float zScale = -1;

		if (displayContext.m_269069_()) {
			// first person
			height = 1.75f;
		}
		else if (!(displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)) {
			// neither first person nor held in third person
			if (displayContext == ItemDisplayContext.FIXED){
				// itemframe
				height = 1.6f;
			}
			else if(displayContext == ItemDisplayContext.GUI) {
				height = 1.5f;
			}
		}
		else {
			height = 1.5f;
		}

		// The translation is applied before the flip, so height is measured in the unflipped
		// space.
		stack.m_252880_(0.5f, height, 0.5f);
		stack.m_85841_(xScale, yScale, zScale);

		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(TEXTURE));
		// A white tint with alpha 1 leaves the texture colours unchanged; light and overlay pass
		// through as given.
		model.m_7695_(stack, consumer, light, overlay, 1f, 1f, 1f, 1f);
		stack.m_85849_();
	}
}
