// Minecraft stand-in.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * A bare marker here; Minecraft's CUSTOM_DATA is a DataComponentType.
     */
    public static final Type<net.minecraft.world.item.component.CustomData> CUSTOM_DATA = new Type<>();

    public static final class Type<T> {}
}
