// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.util.TriState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    private final ItemStack item;
    public int pickupDelay;
    public Entity owner;

    public ItemEntity(net.minecraft.world.level.Level level, ItemStack item) { super(level); this.item = item; }
    public ItemStack getItem() { return item; }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public Entity getOwner() { return owner; }

    public void playerTouch(Player player) {
        var event = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent.Pre(player, this));
        // Picks up on either side; Minecraft picks up only on the server.
        if (event.canPickup != TriState.FALSE && !isRemoved() && !hasPickUpDelay()) {
            player.getInventory().add(item);
            if (item.isEmpty()) {
                discard();
            }
        }
    }
}
