// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.Entity {
    private final Inventory inventory = new Inventory();
    public boolean shiftKeyDown;
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    public SimpleMenuProvider menu;

    public Player(net.minecraft.world.level.Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    /**
     * Ignores the hand and returns the selected slot, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(inventory.selected); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void openMenu(SimpleMenuProvider menu) { containerMenu = (this.menu = menu).constructor().createMenu(1, inventory, this); }
}
