// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    static final java.util.Map<String, Item> BY_ID = new java.util.HashMap<>();
    final Properties properties;

    /**
     * Registers itself by id on construction; in Minecraft, registration is a separate step.
     */
    public Item(Properties properties) { BY_ID.put(properties.id, this); this.properties = properties; }
    public InteractionResult use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext context, net.minecraft.world.item.component.TooltipDisplay display, java.util.function.Consumer<net.minecraft.network.chat.Component> tooltip, TooltipFlag type) {}
    public String toString() { return properties.id.substring(properties.id.indexOf(':') + 1); }

    public interface TooltipContext {}

    public static class Properties {
        String id;
        int maxStackSize = 64;

        public Properties setId(String id) { this.id = id; return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
