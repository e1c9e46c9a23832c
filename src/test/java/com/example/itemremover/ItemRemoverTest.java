/*
 * Runs the item-removal mod without a game by posting the events a server and client would fire on
 * the shared NeoForge.EVENT_BUS. The static block builds the mod and registers ClientEvents before
 * any helper posts. drop posts an entity's join event for a level, tick advances the overworld
 * clock and posts a server tick, and tooltip returns whatever lines handlers added. The tests
 * check when and on which side removal happens, and the tooltip warning.
 */
package com.example.itemremover;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.junit.Test;

/** Does the game's part: loads the mod, posts its events. main is the README's example. */
public class ItemRemoverTest {
    static {
        // Runs once when the class loads, so handlers are in place before main or any test posts.
        new ItemRemover(BusBuilder.builder().build());
        NeoForge.EVENT_BUS.register(ClientEvents.class);
    }

    static ItemEntity drop(Item item, Level level) {
        ItemEntity entity = new ItemEntity(new ItemStack(item));
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level));
        return entity;
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The clock moves before the post, so handlers see the new tick: from 50, tick(server,
            // 99) leaves 149 and one more gives 150.
            server.overworld().gameTime++;
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        }
    }

    static List<Component> tooltip(Item item) {
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item))).getToolTip();
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        // The loop below gives up at gameTime 1000, so main ends even if the dirt is never
        // removed.
        ItemEntity dirt = drop(Items.DIRT, server.overworld());
        while (!dirt.isRemoved() && server.overworld().gameTime < 1000) tick(server, 1);
        System.out.println("dirt removed at tick " + server.overworld().gameTime + ": " + dirt.isRemoved());
        System.out.println("cobblestone tooltip: " + tooltip(Items.COBBLESTONE));
    }

    @Test
    public void listedServerItemIsRemovedAfter100Ticks() {
        MinecraftServer server = new MinecraftServer();
        // Starting at 50 shows the delay counts from the drop: the gravel is still there at time
        // 149 and gone at 150, not at tick 100.
        server.overworld().gameTime = 50;
        Level client = new Level();
        client.clientSide = true;
        ItemEntity gravel = drop(Items.GRAVEL, server.overworld());
        ItemEntity onClient = drop(Items.GRAVEL, client);
        ItemEntity unlisted = drop(new Item(), server.overworld());
        tick(server, 99);
        assertFalse(gravel.isRemoved());
        tick(server, 1);
        assertTrue(gravel.isRemoved());
        assertFalse(onClient.isRemoved() || unlisted.isRemoved());
    }

    @Test
    public void listedItemTooltipWarns() {
        assertEquals(List.of(new Component("tooltip.itemremover.despawn_warning",
                List.of(ChatFormatting.RED, ChatFormatting.ITALIC))), tooltip(Items.NETHERRACK));
        // An item outside the list gets no tooltip lines at all.
        assertEquals(List.of(), tooltip(new Item()));
    }
}
