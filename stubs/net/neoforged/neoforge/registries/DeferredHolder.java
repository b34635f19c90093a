// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Supplier<T> factory;
    private T value;

    DeferredHolder(Supplier<T> factory) { this.factory = factory; }
    /**
     * Builds on first call; NeoForge's throws until registered.
     */
    public T get() { return value == null ? value = factory.get() : value; }
}
