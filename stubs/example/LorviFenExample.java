// Stand-in for the game host: loads the mod as FML would and plays for one player.
package example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.lorvifen.mod.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class LorviFenExample {
    // FML builds the mod bus and constructs the mod, once.
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();

    static {
        // Always Dist.CLIENT, though the level is server-side, so client setup like screen
        // registration runs too; FML passes the side actually running.
        new LorviFenNeoForge(MOD_BUS, net.neoforged.api.distmarker.Dist.CLIENT);
    }

    public final Level level = new Level(false);
    public final Player player = new ServerPlayer(level);
    public final ItemStack container = new ItemStack(LorviFenNeoForge.LORVIFEN_ITEM.get(), 1);

    public LorviFenExample() {
        player.getInventory().setItem(0, container);
    }

    public static void main(String[] args) {
        System.out.print(new LorviFenExample().session());
    }

    public String session() {
        String out = "tabs:";
        for (String tab : new String[] {CreativeModeTabs.TOOLS_AND_UTILITIES, "minecraft:combat"}) {
            out += " " + MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).accepted;
        }
        out += ", stacks to " + container.getMaxStackSize() + "\nshift-use: " + use(player, true) + " " + player.menu.title() + "\n";
        player.containerMenu.slots.get(0).set(new ItemStack(Items.STONE, 10));
        var graphics = new GuiGraphics();
        MOD_BUS.post(new RegisterMenuScreensEvent()).create(LorviFenNeoForge.LORVIFEN_MENU.get(), player.getInventory(), null).render(graphics, 0, 0, 0);
        out += "filled: " + state() + "\nscreen: " + graphics.drawn + "\n";
        out += "touched 5: " + touch(new ItemEntity(level, new ItemStack(Items.STONE, 5))) + "\n";
        player.getInventory().add(new ItemStack(Items.STONE, 60));
        out += "gained 60: " + tick() + "\nplaced: " + useOn() + " " + level.blocks + "\n";
        var tooltip = new java.util.ArrayList<>();
        container.getItem().appendHoverText(container, null, null, tooltip::add, null);
        container.getItem().appendHoverText(new ItemStack(container.getItem(), 1), null, null, tooltip::add, null);
        return out + "tooltip: " + tooltip + "\n";
    }

    // What the container stores, then inventory slots 1 to 3.
    public String state() {
        return LorviFenItem.getStoredStack(container) + " " + player.getInventory().getNonEquipmentItems().subList(1, 4);
    }

    public Object use(Player user, boolean shift) {
        user.shiftKeyDown = shift;
        return container.getItem().use(user.level(), user, MAIN_HAND);
    }

    public Object useOn() {
        return container.useOn(new UseOnContext(level, player, MAIN_HAND, container, new BlockHitResult(null, Direction.UP, new BlockPos(0, level.blocks.size(), 0), false)));
    }

    public String touch(ItemEntity... drops) {
        for (ItemEntity drop : drops) {
            drop.playerTouch(player);
        }
        return state();
    }

    public String tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        return state();
    }
}
