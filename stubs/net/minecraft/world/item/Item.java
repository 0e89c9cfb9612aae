// Stand-in for the game's Item, keeping the client extensions that it hands itself once.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
    private final int maxStackSize;
    private IClientItemExtensions clientExtensions;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        // Always collects the extensions, whereas Forge does so only on the client.
        initializeClient(extensions -> clientExtensions = extensions);
    }

    public int getMaxStackSize() { return maxStackSize; }
    public IClientItemExtensions getClientExtensions() { return clientExtensions; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
