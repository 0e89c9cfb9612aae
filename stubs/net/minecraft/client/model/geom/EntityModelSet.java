// Stand-in for the game's EntityModelSet: bakes a registered layer anew on each request.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();

    public void register(ModelLayerLocation location, LayerDefinition layer) { layers.put(location, layer); }

    public ModelPart m_171103_(ModelLayerLocation location) {
        if (!layers.containsKey(location)) throw new IllegalArgumentException("No model for layer " + location);
        return layers.get(location).mesh().m_171576_().bake();
    }
}
