// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final String tabKey;
    public final List<Object> accepted = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }
    /**
     * NeoForge returns a ResourceKey, not a string.
     */
    public String getTabKey() { return tabKey; }
    public void accept(Object item) { accepted.add(item); }
}
