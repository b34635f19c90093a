// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory extends net.minecraft.world.SimpleContainer {
    public int selected;

    public Inventory() { super(java.util.Collections.nCopies(36, ItemStack.EMPTY).toArray(ItemStack[]::new)); }
    public net.minecraft.core.NonNullList<ItemStack> getNonEquipmentItems() { return items; }

    /**
     * Never merges; Minecraft fills matching stacks before empty slots.
     */
    public void add(ItemStack stack) {
        int slot = items.indexOf(ItemStack.EMPTY);
        if (slot >= 0) {
            items.set(slot, stack.copy());
            stack.setCount(0);
        }
    }
}
