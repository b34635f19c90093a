// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.TreeMap<String, Object> {
    public CompoundTag getCompoundOrEmpty(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    /**
     * Shallow: nested tags stay shared, unlike Minecraft's deep copy.
     */
    public CompoundTag copy() { return (CompoundTag) clone(); }
}
