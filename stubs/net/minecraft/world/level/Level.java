// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Level {
    public final java.util.Random random = new java.util.Random();
    public final java.util.Map<BlockPos, Object> blocks = new java.util.HashMap<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    /**
     * Plays nothing, unlike Minecraft.
     */
    public void playSound(Object except, BlockPos pos, String sound, Object source, float volume, float pitch) {}
}
