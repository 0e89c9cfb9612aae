// Stand-in for the game's VertexConsumer: takes vertex positions, in blocks.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
