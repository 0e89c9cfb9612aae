// Stand-in for Curios' SlotContext: the slot type a curio is in.
package top.theillusivec4.curios.api;

public record SlotContext(String identifier) {}
