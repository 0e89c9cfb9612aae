// Stand-in for Forge's EntityRenderersEvent: layer definitions go to the client's model set.
package net.minecraftforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityRenderersEvent {
    public static class RegisterLayerDefinitions {
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> layer) {
            Minecraft.m_91087_().m_167973_().register(location, layer.get());
        }
    }
}
