// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public record UseOnContext(Level getLevel, Player getPlayer, InteractionHand getHand, ItemStack getItemInHand, BlockHitResult hit) {
    /**
     * Returns Object here, where Minecraft's getClickLocation returns a Vec3.
     */
    public Object getClickLocation() { return hit.location(); }
    public Direction getClickedFace() { return hit.direction(); }
    public BlockPos getClickedPos() { return hit.blockPos(); }
    public boolean isInside() { return hit.inside(); }
}
