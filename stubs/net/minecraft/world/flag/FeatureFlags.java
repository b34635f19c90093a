// Minecraft stand-in.
package net.minecraft.world.flag;

public class FeatureFlags {
    /**
     * A plain string here; Minecraft's is a FeatureFlagSet.
     */
    public static final String VANILLA_SET = "vanilla";
}
