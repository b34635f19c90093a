/*
 * Drives LorviFenExample through the mod and checks text snapshots: the printed session, menus and
 * shift-click moves, placing the stored stack, pickup that voids overflow, and the tick baseline.
 * state() gives the stored stack, then inventory slots 1 to 3.
 */
package com.lorvifen.mod;

import static org.junit.jupiter.api.Assertions.*;

import example.LorviFenExample;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

// Plays through the example, the host.
class LorviFenTest {
    private static final String SESSION = new LorviFenExample().session();

    /**
     * JUnit makes a new instance per test, so each test gets a fresh container in slot 0.
     */
    private final LorviFenExample game = new LorviFenExample();
    private final Player player = game.player;
    private final ItemStack container = game.container;

    /**
     * Returns the same stack so a call can be chained or passed on.
     */
    private ItemStack store(ItemStack stack, Item stored, int count) {
        LorviFenItem.setStoredStack(stack, new ItemStack(stored, count));
        return stack;
    }

    @ParameterizedTest
    @ValueSource(strings = {"tabs: [lorvifen] [], stacks to 1", "shift-use: SUCCESS /CRON/NULL",
        "filled: 10 stone", "screen: [lorvifen:textures/gui/lorvifen.png 0,0 176x166]",
        "touched 5: 15 stone [0 air", "gained 60: 64 stone [0 air",
        "placed: SUCCESS {BlockPos[x=0, y=1, z=0]=stone}", "tooltip: [tooltip.lorvifen.stored_count[item.minecraft.stone, 63], tooltip.lorvifen.empty]"})
    void sessionShowsEachJob(String line) {
        assertTrue(SESSION.contains(line), SESSION);
    }

    @Test
    void menuOpensOnTheServerOnShiftAndMovesTheFilterWhileHeld() {
        // On a client-side level, shift-use answers SUCCESS yet opens no menu; without shift, the
        // server player gets PASS.
        Player client = new Player(new Level(true));
        assertEquals("SUCCESS null PASS", game.use(client, true) + " " + client.containerMenu + " " + game.use(player, false));
        store(container, Items.STONE, 60);
        game.use(player, true);
        var menu = player.containerMenu;
        // The reversed scan first tries menu slot 36, which is inventory slot (36 + 8) % 36 = 8,
        // and an emptied filter must drop its custom data.
        menu.quickMoveStack(player, 0);
        assertNull(container.get(DataComponents.CUSTOM_DATA));
        // Slot 36 is that inventory slot, so the 60 stone go back to the filter.
        menu.quickMoveStack(player, 36);
        assertEquals("60 stone [0 air, 0 air, 0 air] true", game.state() + " " + menu.stillValid(player));
        // Selecting slot 1 means the hand no longer holds the container object.
        player.getInventory().selected = 1;
        assertFalse(menu.stillValid(player));
    }

    @Test
    void theLastPlacedBlockClearsTheStoreAndOtherStoresFallBack() {
        store(container, Items.STONE, 1);
        game.useOn();
        assertNull(container.get(DataComponents.CUSTOM_DATA));
        store(container, container.getItem(), 3);
        // Read before the next store overwrites it; a lorvifen store must give PASS and stay at 3.
        String nonBlock = game.useOn() + " " + game.state();
        // An item that no longer exists reads as empty.
        store(container, Items.STONE, 1).get(DataComponents.CUSTOM_DATA).tag().getCompoundOrEmpty("LorviFenInventory").put("id", "minecraft:gone");
        // The unknown id must also give PASS, leaving only the first stone block.
        assertEquals("PASS 3 lorvifen [0 air, 0 air, 0 air] PASS 1", nonBlock + " " + game.useOn() + " " + game.level.blocks.size());
    }

    @Test
    void pickupVoidsWhatDoesNotFitAndLeavesOtherItemsToNormalPickup() {
        ItemStack marked = new ItemStack(Items.STONE, 10);
        ItemEntity drop = new ItemEntity(game.level, marked.copy());
        ItemEntity delayed = new ItemEntity(game.level, marked.copy());
        ItemEntity foreign = new ItemEntity(game.level, marked.copy());
        // Only marked carries the container's data; the three entities were copied from it before.
        marked.set(DataComponents.CUSTOM_DATA, store(container, Items.STONE, 60).get(DataComponents.CUSTOM_DATA));
        ItemStack second = store(new ItemStack(container.getItem(), 1), Items.STONE, 62);
        player.getInventory().setItem(1, second);
        delayed.pickupDelay = 10;
        foreign.owner = new Player(game.level);
        game.touch(drop, new ItemEntity(game.level, marked), delayed, foreign);
        // The plain drop fills both filters to 64 and is removed; marked and foreign land in slots
        // 2 and 3.
        assertEquals("64 stone 64 stone [1 lorvifen, 10 stone, 10 stone] true false", LorviFenItem.getStoredStack(second) + " " + game.state() + " " + drop.isRemoved() + " " + delayed.isRemoved());
        assertEquals("64 stone [1 lorvifen, 10 stone, 0 air]", game.tick());
    }

    // Once no filter is held, stone carried under another filter counts as new.
    @Test
    void tickDropsItsBaselineWhenNoFilterIsHeld() {
        player.getInventory().setItem(1, new ItemStack(Items.STONE, 5));
        // By the stone tick, the 5 stone count as new and join the stored 1, giving 6.
        for (Item filter : new Item[] {container.getItem(), Items.AIR, Items.STONE}) {
            store(container, filter, 1);
            game.tick();
        }
        assertEquals("6 stone [0 air, 0 air, 0 air]", game.state());
    }
}
