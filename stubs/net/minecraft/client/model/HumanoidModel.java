// Stand-in for the game's HumanoidModel: only its right (f_102813_) and left (f_102814_) legs.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102813_ = new ModelPart(List.of(), Map.of(), PartPose.m_171419_(-1.9F, 12, 0));
    public final ModelPart f_102814_ = new ModelPart(List.of(), Map.of(), PartPose.m_171419_(1.9F, 12, 0));
}
