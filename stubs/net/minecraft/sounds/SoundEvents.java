// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * A plain string here; Minecraft's is a SoundEvent.
     */
    public static final String ITEM_PICKUP = "minecraft:entity.item.pickup";
}
