// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponents.Type;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.CustomData;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public static final Codec OPTIONAL_CODEC = new Codec();
    private final Item item;
    private int count;
    private Object customData;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.properties.maxStackSize; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.customData = customData; return copy; }
    /**
     * Returns the custom data whatever type is asked, unlike Minecraft, which keeps each component
     * type apart.
     */
    public <T> T get(Type<T> type) { return (T) customData; }
    public <T> void set(Type<T> type, T value) { customData = value; }
    public void remove(Type<?> type) { customData = null; }
    /**
     * A bare translation key; Minecraft's display name adds brackets and hover text.
     */
    public Component getDisplayName() { return Component.translatable("item." + item.properties.id.replace(':', '.')); }
    public InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) { return item.useOn(context); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && Objects.equals(a.customData, b.customData); }
    public String toString() { return count + " " + item; }

    public record DataResult<R>(Optional<R> result) {}

    public static final class Codec {
        public DataResult<Object> encodeStart(NbtOps ops, ItemStack stack) {
            CompoundTag tag = new CompoundTag();
            CompoundTag components = new CompoundTag();
            if (stack.customData instanceof CustomData data) {
                components.put("minecraft:custom_data", data.copyTag());
            }
            if (!stack.isEmpty()) {
                tag.putAll(Map.of("id", stack.item.properties.id, "count", stack.count, "components", components));
            }
            return new DataResult<>(Optional.of(tag));
        }

        public DataResult<ItemStack> parse(NbtOps ops, CompoundTag tag) {
            Item item = Item.BY_ID.get(tag.getOrDefault("id", "minecraft:air"));
            ItemStack stack = item == null ? null : new ItemStack(item, (Integer) tag.getOrDefault("count", 1));
            // Only custom data is read back; Minecraft decodes every component.
            CompoundTag customData = tag.getCompoundOrEmpty("components").getCompoundOrEmpty("minecraft:custom_data");
            if (stack != null && !customData.isEmpty()) {
                stack.customData = CustomData.of(customData);
            }
            return new DataResult<>(Optional.ofNullable(stack));
        }
    }
}
