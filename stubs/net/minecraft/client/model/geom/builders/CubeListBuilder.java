// Stand-in for the game's CubeListBuilder; texture offsets and mirroring matter only to a renderer.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import org.joml.Vector3f;

public class CubeListBuilder {
    final List<Vector3f[]> boxes = new ArrayList<>();

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { return this; }
    public CubeListBuilder m_171480_() { return this; }
    public CubeListBuilder m_171555_(boolean mirror) { return this; }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        float g = deformation.grow();
        // Stores only the grown min and max corners, none of the game's cube faces.
        boxes.add(new Vector3f[] { new Vector3f(x - g, y - g, z - g), new Vector3f(x + width + g, y + height + g, z + depth + g) });
        return this;
    }
}
