// Minecraft stand-in.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final String TOOLS_AND_UTILITIES = "minecraft:tools_and_utilities";
}
