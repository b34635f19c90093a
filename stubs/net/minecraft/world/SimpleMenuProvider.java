// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;

/**
 * Unlike Minecraft's, this record has no createMenu or getDisplayName.
 */
public record SimpleMenuProvider(Constructor constructor, net.minecraft.network.chat.Component title) {
    public interface Constructor {
        net.minecraft.world.inventory.AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
    }
}
