// Stand-in for Curios' CuriosRendererRegistry: an item's renderer, made on first request.
package top.theillusivec4.curios.api.client;

import com.google.common.base.Suppliers;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
    private static final Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

    public static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, Suppliers.memoize(renderer::get)); }
    /**
     * Curios instead builds every registered renderer when resources reload.
     */
    public static Optional<ICurioRenderer> getRenderer(Item item) { return Optional.ofNullable(RENDERERS.get(item)).map(Supplier::get); }
}
