package com.lorvifen.mod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// The "/CRON/NULL" menu: a filter slot, written straight back to the container, above the inventory.
public class LorviFenScreenHandler extends AbstractContainerMenu {
    private final ItemStack container;
    private final InteractionHand hand;

    // Client side: no container to write to.
    public LorviFenScreenHandler(int syncId, Inventory inv) {
        this(syncId, inv, ItemStack.EMPTY, InteractionHand.MAIN_HAND);
    }

    public LorviFenScreenHandler(int syncId, Inventory inv, ItemStack container, InteractionHand hand) {
        super(LorviFenNeoForge.LORVIFEN_MENU.get(), syncId);
        this.container = container;
        this.hand = hand;
        addSlot(new Slot(new SimpleContainer(LorviFenItem.getStoredStack(container)) {
            @Override
            public void setChanged() {
                LorviFenItem.setStoredStack(container, getItem(0));
            }
        }, 0, 80, 35));
        addStandardInventorySlots(inv, 8, 84);
    }

    // The filter goes to the inventory, hotbar first; an inventory stack goes to the filter.
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack moved = stack.copy();
        if (stack.isEmpty() || !moveItemStackTo(stack, index == 0 ? 1 : 0, index == 0 ? slots.size() : 1, index == 0)) {
            return ItemStack.EMPTY;
        }
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return moved;
    }

    @Override
    public boolean stillValid(Player player) {
        return player.getItemInHand(hand) == container;
    }
}
