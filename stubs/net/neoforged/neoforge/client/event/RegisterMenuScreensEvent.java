// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

public class RegisterMenuScreensEvent extends net.neoforged.bus.api.Event {
    private final java.util.Map<MenuType<?>, Constructor<?>> constructors = new java.util.HashMap<>();

    public <M> void register(MenuType<? extends M> type, Constructor<M> constructor) { constructors.put(type, constructor); }

    /**
     * NeoForge's event has no such method; this builds menu id 1 and its screen.
     */
    public <M> AbstractContainerScreen<?> create(MenuType<M> type, Inventory inventory, Component title) {
        return ((Constructor<M>) constructors.get(type)).create(type.create(1, inventory), inventory, title);
    }

    public interface Constructor<M> {
        AbstractContainerScreen<?> create(M menu, Inventory inventory, Component title);
    }
}
