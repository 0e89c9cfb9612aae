// Stand-in for the game's Level: whether it is the client's copy.
package net.minecraft.world.level;

public record Level(boolean m_5776_) {}
