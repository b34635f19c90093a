// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private boolean removed;

    public Entity(Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    /**
     * Always the origin; Minecraft uses the entity's position.
     */
    public BlockPos blockPosition() { return new BlockPos(0, 0, 0); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
