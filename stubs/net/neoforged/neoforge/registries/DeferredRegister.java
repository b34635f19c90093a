// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.world.item.Item;

public class DeferredRegister<T> {
    private final String namespace;

    private DeferredRegister(String namespace) { this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(String registry, String namespace) { return new DeferredRegister<>(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    /**
     * Ignores the name and skips NeoForge's duplicate-name check.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<I> factory) { return new DeferredHolder<>(factory); }
    /**
     * Does nothing here, while NeoForge attaches registration listeners to the bus.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) {}

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(namespace); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, I> factory, UnaryOperator<Item.Properties> properties) {
            return new DeferredItem<>(() -> factory.apply(properties.apply(new Item.Properties().setId(super.namespace + ":" + name))));
        }
    }
}
