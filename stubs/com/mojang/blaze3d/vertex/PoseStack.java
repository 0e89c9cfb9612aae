// Stand-in for the game's PoseStack, on JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;

/**
 * Keeps pose matrices only; the game's PoseStack also tracks normal matrices.
 */
public class PoseStack {
    private final ArrayDeque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public Matrix4f pose() { return poses.peek(); }
    public void m_85836_() { poses.push(new Matrix4f(pose())); }
    public void m_85849_() { poses.pop(); }
    public void m_252880_(float x, float y, float z) { pose().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { pose().scale(x, y, z); }
}
