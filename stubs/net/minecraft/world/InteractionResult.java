// Minecraft stand-in.
package net.minecraft.world;

/**
 * Only two values; Minecraft also has FAIL.
 */
public enum InteractionResult {
    SUCCESS, PASS;

    public boolean consumesAction() { return this == SUCCESS; }
}
