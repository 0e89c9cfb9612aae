// Stand-in for Curios' CuriosApi: the curio inventory that the host gave an entity, if any.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static void setCuriosInventory(LivingEntity entity, ICuriosItemHandler inventory) { INVENTORIES.put(entity, inventory); }
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.ofNullable(INVENTORIES.get(entity)); }
}
