// Stand-in for Forge's MinecraftForge: the game bus, made anew by the loader.
package net.minecraftforge.common;

public class MinecraftForge {
    public static net.minecraftforge.eventbus.api.IEventBus EVENT_BUS;
}
