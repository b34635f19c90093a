// Minecraft stand-in.
package net.minecraft.core;

/**
 * Accepts null, unlike Minecraft's, which rejects null elements.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {}
