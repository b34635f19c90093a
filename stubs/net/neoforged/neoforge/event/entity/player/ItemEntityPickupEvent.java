// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.util.TriState;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public abstract class ItemEntityPickupEvent extends net.neoforged.bus.api.Event {
    public static class Pre extends ItemEntityPickupEvent {
        private final Player player;
        private final ItemEntity itemEntity;
        /**
         * Public here; NeoForge keeps it private, read through canPickup().
         */
        public TriState canPickup = TriState.DEFAULT;

        public Pre(Player player, ItemEntity itemEntity) { this.player = player; this.itemEntity = itemEntity; }
        public Player getPlayer() { return player; }
        public ItemEntity getItemEntity() { return itemEntity; }
        public void setCanPickup(TriState canPickup) { this.canPickup = canPickup; }
    }
}
