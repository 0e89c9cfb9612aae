// Stand-in for Curios' ICuriosItemHandler: a stack in each named slot.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import net.minecraft.world.item.*;

public record ICuriosItemHandler(Map<String, ItemStack> slots) {
    public boolean isEquipped(Item item) { return slots.values().stream().anyMatch(stack -> stack.item() == item); }
}
