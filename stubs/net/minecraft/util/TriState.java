// NeoForge stand-in.
package net.minecraft.util;

public enum TriState { DEFAULT, FALSE }
