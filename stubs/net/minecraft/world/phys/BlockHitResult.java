// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Object location, Direction direction, BlockPos blockPos, boolean inside) {}
