// Minecraft renderer stand-in.
package net.minecraft.client.gui;

public class GuiGraphics {
    public final java.util.List<String> drawn = new java.util.ArrayList<>();

    /**
     * Records text and draws nothing, unlike Minecraft's blit.
     */
    public void blit(String pipeline, Object texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add(texture + " " + x + "," + y + " " + width + "x" + height);
    }
}
