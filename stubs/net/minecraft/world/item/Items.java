// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties().setId("minecraft:air"));
    public static final Item STONE = new BlockItem(new Item.Properties().setId("minecraft:stone"));
}
