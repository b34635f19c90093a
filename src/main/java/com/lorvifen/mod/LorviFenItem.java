/*
 * Turns an item into a one-stack filter that keeps a copy of another stack in its custom data
 * component, under a single key. Shift-use opens a menu on the held stack. Using it on a block
 * places the stored block item and writes the reduced stack back. discardNewMatchingItems is
 * called once per player. It compares current inventory counts with the counts saved for that
 * player on the previous call, moves any increase into matching filters up to their stack limit,
 * and removes the whole increase from the inventory. Every read and write of the stored stack goes
 * through getStoredStack and setStoredStack, which decode and encode a fresh copy, so any change
 * must be written back.
 */
package com.lorvifen.mod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class LorviFenItem extends Item {
    private static final String INVENTORY_KEY = "LorviFenInventory";

    /**
     * Pairs a filter container with its decoded stored stack. remaining is the room left before
     * the stored stack's max size, floored at zero; for example, 60 stored with a max of 64 gives
     * 4.
     */
    private static final class FilterEntry {
        private final ItemStack container;
        private final ItemStack stored;
        private int remaining;

        private FilterEntry(ItemStack container, ItemStack stored) {
            this.container = container;
            this.stored = stored;
            this.remaining = Math.max(0, stored.getMaxStackSize() - stored.getCount());
        }
    }

    public LorviFenItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only shift-use opens the menu, and only on the server; both sides return SUCCESS, while
        // a plain use returns PASS.
        if (player.isShiftKeyDown()) {
            if (!level.isClientSide()) {
                player.openMenu(new SimpleMenuProvider(
                    (syncId, inv, menuPlayer) -> new LorviFenScreenHandler(syncId, inv, stack, hand),
                    Component.literal("/CRON/NULL")));
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        ItemStack container = context.getItemInHand();
        ItemStack stored = getStoredStack(container);
        // With nothing stored, or with a stored item that is not a block item, the item acts as a
        // plain item.
        if (stored.isEmpty() || !(stored.getItem() instanceof BlockItem)) {
            return super.useOn(context);
        }

        // Place the stored block as if it were held directly
        BlockHitResult hit = new BlockHitResult(
            context.getClickLocation(),
            context.getClickedFace(),
            context.getClickedPos(),
            context.isInside());
        // The context carries the stored stack, so placement consumes from that copy and not from
        // the container.
        UseOnContext storedContext = new UseOnContext(
            context.getLevel(),
            context.getPlayer(),
            context.getHand(),
            stored,
            hit);
        InteractionResult result = stored.useOn(storedContext);
        // stored is a decoded copy, so the count spent on placement lasts only if it is written
        // back; once it reaches zero, setStoredStack removes the custom data.
        if (result.consumesAction()) {
            setStoredStack(container, stored);
        }
        return result;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag type) {
        ItemStack stored = getStoredStack(stack);
        if (stored.isEmpty()) {
            tooltip.accept(Component.translatable("tooltip.lorvifen.empty"));
        } else {
            tooltip.accept(Component.translatable("tooltip.lorvifen.stored_count", stored.getDisplayName(), stored.getCount()));
        }
    }

    /**
     * Returns EMPTY when there is no custom data, no compound under the key, or the codec cannot
     * parse the compound.
     */
    public static ItemStack getStoredStack(ItemStack stack) {
        CustomData customData = getCustomData(stack);
        if (customData == null || customData.isEmpty()) {
            return ItemStack.EMPTY;
        }

        CompoundTag nbt = customData.copyTag();
        CompoundTag stored = nbt.getCompoundOrEmpty(INVENTORY_KEY);
        if (stored.isEmpty()) {
            return ItemStack.EMPTY;
        }

        return ItemStack.OPTIONAL_CODEC.parse(NbtOps.INSTANCE, stored).result().orElse(ItemStack.EMPTY);
    }

    public static void setStoredStack(ItemStack container, ItemStack stored) {
        if (container.isEmpty()) {
            return;
        }

        // The whole CUSTOM_DATA component is removed, not just the key.
        if (stored.isEmpty()) {
            container.remove(DataComponents.CUSTOM_DATA);
            return;
        }

        // The tag is built fresh, so the component written below holds only the inventory key and
        // replaces any earlier custom data.
        CompoundTag data = new CompoundTag();
        ItemStack.OPTIONAL_CODEC.encodeStart(NbtOps.INSTANCE, stored).result().ifPresent(element -> {
            if (element instanceof CompoundTag compound) {
                data.put(INVENTORY_KEY, compound);
            }
        });

        // If encoding fails or does not yield a compound, the component is removed, just as for an
        // empty stack.
        if (data.isEmpty()) {
            container.remove(DataComponents.CUSTOM_DATA);
        } else {
            container.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
        }
    }

    public static boolean matchesFilter(ItemStack filter, ItemStack stack) {
        if (filter.isEmpty() || stack.isEmpty()) {
            return false;
        }
        // Comparing copies of count 1 makes the match depend only on item and components.
        return ItemStack.isSameItemSameComponents(filter.copyWithCount(1), stack.copyWithCount(1));
    }

    // Items matching a filter that appeared since the last check are absorbed into the filters
    // up to their stack limit and removed from the inventory; any excess is voided.
    public static void discardNewMatchingItems(ServerPlayer player) {
        // Filters that hold equal items share a key; each group lists them in inventory order,
        // which is the order they fill in.
        Map<String, List<FilterEntry>> filtersByKey = new HashMap<>();
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (!stack.is(LorviFenNeoForge.LORVIFEN_ITEM.get())) {
                continue;
            }
            ItemStack stored = getStoredStack(stack);
            if (stored.isEmpty()) {
                continue;
            }
            String key = stackKey(stored);
            filtersByKey.computeIfAbsent(key, ignored -> new ArrayList<>()).add(new FilterEntry(stack, stored));
        }

        if (filtersByKey.isEmpty()) {
            // Dropping the baseline means the next call that finds a filter starts from zero, so
            // every matching item present then counts as new: holding 10 stone when a stone filter
            // appears gives a delta of 10.
            LAST_COUNTS.remove(player.getUUID());
            return;
        }

        UUID playerId = player.getUUID();
        Map<String, Integer> previous = LAST_COUNTS.getOrDefault(playerId, Map.of());
        Map<String, Integer> current = countInventory(player);
        boolean changed = false;

        for (Map.Entry<String, List<FilterEntry>> entry : filtersByKey.entrySet()) {
            String key = entry.getKey();
            int prevCount = previous.getOrDefault(key, 0);
            int currCount = current.getOrDefault(key, 0);
            // Example: previous 5 and current 12 give a delta of 7; a filter at 60/64 takes 4, and
            // the other 3 fit nowhere.
            int delta = currCount - prevCount;

            if (delta > 0) {
                int remainingToAbsorb = delta;
                for (FilterEntry filterEntry : entry.getValue()) {
                    if (filterEntry.remaining <= 0) {
                        continue;
                    }
                    int take = Math.min(filterEntry.remaining, remainingToAbsorb);
                    filterEntry.stored.setCount(filterEntry.stored.getCount() + take);
                    filterEntry.remaining -= take;
                    remainingToAbsorb -= take;
                    setStoredStack(filterEntry.container, filterEntry.stored);
                    if (remainingToAbsorb <= 0) {
                        break;
                    }
                }

                // The full delta is removed, not only the absorbed part, so the 3 from the example
                // are voided. The first entry serves as the template because every entry in the
                // group shares its key.
                removeMatching(player, entry.getValue().get(0).stored, delta);
                changed = true;
            }
        }

        if (changed) {
            player.getInventory().setChanged();
            // Recounting after removal keeps the baseline at post-removal levels; with the old
            // count of 12 kept, the inventory would next read 5, and a later gain of up to 7 would
            // go unseen.
            current = countInventory(player);
        }

        // The baseline is saved even when nothing changed, so losses such as dropped items lower
        // it.
        LAST_COUNTS.put(playerId, current);
    }

    private static CustomData getCustomData(ItemStack stack) {
        return stack.get(DataComponents.CUSTOM_DATA);
    }

    /**
     * Holds, per player UUID, the key-to-count map from the previous discard pass; an entry is
     * removed only when that player holds no filled filter.
     */
    private static final Map<UUID, Map<String, Integer>> LAST_COUNTS = new HashMap<>();

    private static Map<String, Integer> countInventory(ServerPlayer player) {
        Map<String, Integer> counts = new HashMap<>();
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            // Filters are left out of the counts, so changes to their stored stacks never count as
            // gains.
            if (stack.isEmpty() || stack.is(LorviFenNeoForge.LORVIFEN_ITEM.get())) {
                continue;
            }
            String key = stackKey(stack);
            counts.put(key, counts.getOrDefault(key, 0) + stack.getCount());
        }
        return counts;
    }

    private static void removeMatching(ServerPlayer player, ItemStack filter, int amount) {
        if (amount <= 0) {
            return;
        }
        NonNullList<ItemStack> inventory = player.getInventory().getNonEquipmentItems();
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack stack = inventory.get(i);
            if (stack.isEmpty() || stack.is(LorviFenNeoForge.LORVIFEN_ITEM.get())) {
                continue;
            }
            // Slots are drained in inventory order until amount is met; if fewer matching items
            // exist, only those present are removed.
            if (ItemStack.isSameItemSameComponents(stack, filter)) {
                int remove = Math.min(amount, stack.getCount());
                stack.shrink(remove);
                amount -= remove;
                if (stack.isEmpty()) {
                    // Puts the shared EMPTY into the slot once the stack has shrunk to zero.
                    inventory.set(i, ItemStack.EMPTY);
                }
                if (amount <= 0) {
                    return;
                }
            }
        }
    }

    // Count-independent identity of a stack, used to group equal items
    private static String stackKey(ItemStack stack) {
        // The key is the text form of the encoded count-1 stack, so stacks with equal item and
        // components get equal keys.
        return ItemStack.OPTIONAL_CODEC.encodeStart(NbtOps.INSTANCE, stack.copyWithCount(1))
            .result()
            .map(Object::toString)
            .orElse("");
    }
}
