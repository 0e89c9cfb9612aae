/*
 * Defines the boots' mesh and draws it. createBodyLayer builds a root with two shoes, each holding
 * a brace group of eight flat plates, and the constructor picks those same named parts out of the
 * baked root. Both renderers build an instance from the part stored under LAYER_LOCATION. The
 * curio renderer first calls copyLegRotations so the shoes take the wearer's leg pose, then
 * m_7695_ draws both shoes together with their braces.
 */
package com.alvoto.longfallboots.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class LongFallBootsModel<T extends Entity> extends EntityModel<T> {
    /**
     * Both renderers fetch the baked root under this key, so it has to name the layer whose shape
     * createBodyLayer builds.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("long_fall_boots", "long_fall_boots"), "main");
	/**
	 * Each shoe is a direct child of the root, and each brace is a child of its shoe, matching the
	 * tree in createBodyLayer.
	 */
	private final ModelPart left_shoe;
	private final ModelPart left_brace;
	private final ModelPart right_shoe;
	private final ModelPart right_brace;

	/**
	 * The names looked up here must stay in step with those given in createBodyLayer.
	 */
	public LongFallBootsModel(ModelPart root) {
		left_shoe = root.m_171324_("left_shoe");
		// The brace is looked up under its shoe rather than the root, because that is where
		// createBodyLayer attaches it.
		left_brace = left_shoe.m_171324_("left_brace");

		right_shoe = root.m_171324_("right_shoe");
		right_brace = right_shoe.m_171324_("right_brace");
	}

	/**
	 * Builds the unbaked mesh: two shoes, each a 4 by 12 by 4 box grown by 0.75 on every side.
	 * Under each shoe is an empty brace group carrying eight 2 by 2 by 0 plates. The result uses a
	 * 64 by 32 texture, with the shoes mapped from (0, 16) and every plate from (18, 30).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The left shoe pivots at 1.9 and the right at -1.9, both at height 12, so the pair is
		// symmetric about x 0. Only the left box is wrapped in the m_171480_ … m_171555_(false)
		// pair.
		PartDefinition left_shoe = partdefinition.m_171599_("left_shoe", CubeListBuilder.m_171558_()
		.m_171514_(0, 16).m_171480_()
		.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.75F)).m_171555_(false), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The brace group has no boxes and a zero offset, so its plates are placed purely by their
		// own poses inside the shoe.
		PartDefinition left_brace = left_shoe.m_171599_("left_brace", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each plate's offset (-1.9, 12, 0) adds to the shoe's (1.9, 12, 0), so all eight left
		// plates pivot at x 0 and height 24 from the root. They differ only in box position and
		// one angle on the first rotation axis, which ranges from 1.0472 (plate 7) down to -1.4835
		// (plate 1).
		left_brace.m_171599_("left_brace_8_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -11.4253F, 4.1414F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_7_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -2.5193F, 9.9986F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 1.0472F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_6_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -4.7094F, 8.8311F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.6109F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_5_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -3.5074F, 8.5698F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_4_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -4.0216F, 7.7132F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_3_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -4.8465F, 6.355F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_2_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -6.2861F, 3.0132F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		left_brace.m_171599_("left_brace_1_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171488_(1.15F, -5.2717F, 0.003F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, -1.4835F, 0.0F, 0.0F));

		// Same box as the left shoe, pivoted at -1.9 instead of 1.9.
		PartDefinition right_shoe = partdefinition.m_171599_("right_shoe", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.75F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		PartDefinition right_brace = right_shoe.m_171599_("right_brace", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The right plates mirror the left ones, with the same y, z and angles. Their boxes span x
		// -3.15 to -1.15 instead of 1.15 to 3.15, and the pose x of 1.9 cancels the shoe's -1.9.
		right_brace.m_171599_("right_brace_8_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -11.4253F, 4.1414F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_7_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -2.5193F, 9.9986F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 1.0472F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_6_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -4.7094F, 8.8311F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.6109F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_5_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -3.5074F, 8.5698F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_4_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -4.0216F, 7.7132F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_3_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -4.8465F, 6.355F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_2_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -6.2861F, 3.0132F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		right_brace.m_171599_("right_brace_1_r1", CubeListBuilder.m_171558_().m_171514_(18, 30).m_171480_().m_171488_(-3.15F, -5.2717F, 0.003F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -1.4835F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	/**
	 * No per-frame posing happens here; LongFallBootsRenderer calls copyLegRotations before
	 * drawing instead.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws only the two shoes. The braces are their children, so they render with them and follow
	 * each shoe's current pose.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		left_shoe.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_shoe.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Copies the pose of the player model's f_102814_ onto left_shoe and of f_102813_ onto
	 * right_shoe. It has to run before m_7695_ on each frame, or the shoes are drawn with whatever
	 * pose they last held.
	 */
	public void copyLegRotations(HumanoidModel<?> playerModel) {
		left_shoe.m_104315_(playerModel.f_102814_);
		right_shoe.m_104315_(playerModel.f_102813_);
	}
}
