// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record Slot(net.minecraft.world.SimpleContainer container, int slot, int x, int y) {
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    /**
     * Unlike Minecraft's Slot.set, this never calls setChanged afterwards.
     */
    public void set(ItemStack stack) { container.setItem(slot, stack); }
}
