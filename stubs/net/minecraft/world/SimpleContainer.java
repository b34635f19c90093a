// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    protected final NonNullList<ItemStack> items = new NonNullList<>();

    public SimpleContainer(ItemStack... items) { this.items.addAll(java.util.List.of(items)); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
    /**
     * Does nothing here; Minecraft's notifies its listeners.
     */
    public void setChanged() {}
}
