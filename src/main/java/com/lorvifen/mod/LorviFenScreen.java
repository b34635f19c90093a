/*
 * Draws the filter menu's panel as one textured background from the mod's namespace; everything
 * else on screen comes from AbstractContainerScreen and the menu it is given.
 */
package com.lorvifen.mod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

// The filter menu's screen; its background texture is the screen's size.
public class LorviFenScreen extends AbstractContainerScreen<LorviFenScreenHandler> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(LorviFenNeoForge.MOD_ID, "textures/gui/lorvifen.png");

    public LorviFenScreen(LorviFenScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // UV starts at 0,0 and the texture size equals the panel size, so the image maps one to
        // one onto the panel at leftPos, topPos, e.g. 176x166.
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
    }
}
