// Minecraft stand-in.
package net.minecraft.core;

/**
 * Only UP here; Minecraft has six faces.
 */
public enum Direction {
    UP(1);

    final int y;

    Direction(int y) { this.y = y; }
}
