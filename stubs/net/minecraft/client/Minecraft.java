// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet models = new EntityModelSet();

    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityModelSet m_167973_() { return models; }
    /**
     * Makes a new dispatcher on each call; the game's client keeps one.
     */
    public BlockEntityRenderDispatcher m_167982_() { return new BlockEntityRenderDispatcher(); }
}
