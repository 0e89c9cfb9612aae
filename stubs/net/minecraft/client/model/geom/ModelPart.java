// Stand-in for the game's ModelPart: a pose, boxes ({min, max} in pixels) and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Vector3f;

public class ModelPart {
    public float f_104200_, y, z, xRot, yRot, zRot;
    private final List<Vector3f[]> boxes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Vector3f[]> boxes, Map<String, ModelPart> children, PartPose pose) {
        this.boxes = boxes;
        this.children = children;
        f_104200_ = pose.x(); y = pose.y(); z = pose.z(); xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
    }

    public ModelPart m_171324_(String name) {
        if (!children.containsKey(name)) throw new IllegalArgumentException("No child " + name);
        return children.get(name);
    }

    public void m_104315_(ModelPart o) { f_104200_ = o.f_104200_; y = o.y; z = o.z; xRot = o.xRot; yRot = o.yRot; zRot = o.zRot; }

    /**
     * There is no visibility check here, unlike the game's ModelPart.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.pose().translate(f_104200_ / 16, y / 16, z / 16).rotateZYX(zRot, yRot, xRot);
        for (Vector3f[] box : boxes)
            for (int c = 0; c < 8; c++) {
                // Eight corners per box, not the game's four vertices for each of six faces.
                Vector3f v = poseStack.pose().transformPosition(new Vector3f(box[c & 1].x, box[c >> 1 & 1].y, box[c >> 2].z).div(16));
                vertexConsumer.vertex(v.x, v.y, v.z);
            }
        children.values().forEach(child -> child.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}
