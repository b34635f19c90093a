// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /**
     * Moves only along y; Minecraft uses the face's full offset.
     */
    public BlockPos relative(Direction face) { return new BlockPos(x, y + face.y, z); }
}
