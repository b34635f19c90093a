// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected void addSlot(Slot slot) { slots.add(slot); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    // Main inventory, then the hotbar.
    protected void addStandardInventorySlots(Inventory inventory, int left, int top) {
        for (int i = 9; i < 45; i++) {
            addSlot(new Slot(inventory, i % 36, 0, 0));
        }
    }

    /**
     * Fills the first empty slot whole; Minecraft merges into matching stacks first and respects
     * stack limits.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        for (int i = start; i < end; i++) {
            Slot slot = slots.get(reverse ? start + end - 1 - i : i);
            if (!slot.hasItem()) {
                slot.set(stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
