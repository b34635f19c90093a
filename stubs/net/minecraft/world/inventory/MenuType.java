// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public record MenuType<T>(java.util.function.BiFunction<Integer, Inventory, T> constructor, String requiredFeatures) {
    public T create(int containerId, Inventory inventory) { return constructor.apply(containerId, inventory); }
}
