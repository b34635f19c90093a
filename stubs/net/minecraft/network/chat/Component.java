// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String key, Object... args) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public String toString() { return getString(); }
    /**
     * Raw key and arguments; Minecraft translates the key.
     */
    public String getString() { return args.length == 0 ? key : key + java.util.Arrays.toString(args); }
}
