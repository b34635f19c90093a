// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class BlockItem extends Item {
    public BlockItem(Properties properties) { super(properties); }

    /**
     * Always places and shrinks, without Minecraft's placement checks.
     */
    public InteractionResult useOn(UseOnContext context) {
        context.getLevel().blocks.put(context.getClickedPos().relative(context.getClickedFace()), this);
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
