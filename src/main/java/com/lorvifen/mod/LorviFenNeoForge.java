/*
 * Registers the filter item and its menu type through deferred registers on the mod bus, and adds
 * the item to the tools tab. The screen factory is registered only when running on the client. Two
 * listeners go on the game bus: item pickup sends matching item entities straight into filters,
 * and each player's post-tick runs the inventory-delta pass in LorviFenItem to catch gains that
 * came some other way.
 */
package com.lorvifen.mod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(LorviFenNeoForge.MOD_ID)
public class LorviFenNeoForge {
    public static final String MOD_ID = "lorvifen";

    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MOD_ID);

    /**
     * Each filter is its own stack of 1, so every slot holds a separate stored stack that the
     * pickup and tick logic treat as its own container.
     */
    public static final DeferredItem<LorviFenItem> LORVIFEN_ITEM = ITEMS.registerItem("lorvifen", LorviFenItem::new, properties -> properties.stacksTo(1));
    public static final DeferredHolder<MenuType<?>, MenuType<LorviFenScreenHandler>> LORVIFEN_MENU =
        MENUS.register("lorvifen", () -> new MenuType<>(LorviFenScreenHandler::new, FeatureFlags.VANILLA_SET));

    public LorviFenNeoForge(IEventBus modBus, Dist dist) {
        ITEMS.register(modBus);
        MENUS.register(modBus);

        modBus.addListener(this::onBuildCreativeTab);
        if (dist == Dist.CLIENT) {
            modBus.addListener(this::onRegisterScreens);
        }

        NeoForge.EVENT_BUS.addListener(this::onItemPickup);
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
    }

    // Absorbs what the player gained other than by pickup.
    private void onPlayerTick(PlayerTickEvent.Post event) {
        // The tick event fires on both sides; only server players are processed.
        if (event.getEntity() instanceof ServerPlayer player) {
            LorviFenItem.discardNewMatchingItems(player);
        }
    }

    private void onBuildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(LORVIFEN_ITEM.get());
        }
    }

    private void onRegisterScreens(RegisterMenuScreensEvent event) {
        event.register(LORVIFEN_MENU.get(), (handler, inventory, title) -> new LorviFenScreen(handler, inventory, title));
    }

    // Picked-up items matching a filter go into the filter up to its stack limit; the item entity is always voided.
    private void onItemPickup(ItemEntityPickupEvent.Pre event) {
        Player player = event.getPlayer();
        Level level = player.level();
        if (level.isClientSide()) {
            return;
        }
        // Items still under pickup delay, and items owned by another entity, fall through to
        // normal pickup handling.
        if (event.getItemEntity().hasPickUpDelay()) {
            return;
        }
        Entity owner = event.getItemEntity().getOwner();
        if (owner != null && !owner.getUUID().equals(player.getUUID())) {
            return;
        }
        ItemStack pickup = event.getItemEntity().getItem();
        if (pickup.isEmpty()) {
            return;
        }

        List<ItemStack> containers = new ArrayList<>();
        List<ItemStack> storedStacks = new ArrayList<>();

        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (!stack.is(LORVIFEN_ITEM.get())) {
                continue;
            }
            ItemStack stored = LorviFenItem.getStoredStack(stack);
            // The two lists stay index-aligned; each decoded stored copy must be written back to
            // the container at the same index.
            if (!stored.isEmpty() && LorviFenItem.matchesFilter(stored, pickup)) {
                containers.add(stack);
                storedStacks.add(stored);
            }
        }

        if (containers.isEmpty()) {
            return;
        }

        int remaining = pickup.getCount();
        boolean moved = false;

        for (int i = 0; i < containers.size(); i++) {
            ItemStack container = containers.get(i);
            ItemStack stored = storedStacks.get(i);
            // A filter that is already at its max size is skipped.
            int space = stored.getMaxStackSize() - stored.getCount();
            if (space <= 0) {
                continue;
            }

            // Example: picking up 10 with filters at 60/64 and 30/64 puts 4 in the first and 6 in
            // the second.
            int take = Math.min(space, remaining);
            stored.setCount(stored.getCount() + take);
            LorviFenItem.setStoredStack(container, stored);
            remaining -= take;
            moved = true;
            if (remaining <= 0) {
                break;
            }
        }

        if (moved) {
            float pitch = 0.9f + (level.random.nextFloat() * 0.2f);
            level.playSound(null, player.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2f, pitch);
        }

        // Together with the branch above, this plays the sound once whenever a matching filter
        // exists, because when nothing moved, remaining still equals the non-empty pickup count.
        if (remaining > 0 && !moved) {
            float pitch = 0.9f + (level.random.nextFloat() * 0.2f);
            level.playSound(null, player.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.2f, pitch);
        }

        event.getItemEntity().discard();
        // Denying pickup keeps the items out of the inventory, so the tick pass never counts them
        // as a gain.
        event.setCanPickup(TriState.FALSE);
    }
}
