// Minecraft stand-in.
package net.minecraft.nbt;

public final class NbtOps {
    public static final NbtOps INSTANCE = new NbtOps();
}
