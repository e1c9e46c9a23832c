/*
 * Deletes dropped item entities of a fixed set of item types shortly after they appear on the
 * server. When such an entity joins a server level, its removal game time goes into a queue. After
 * every server tick the queue is scanned: gone or emptied entities are dropped, and due ones are
 * discarded. The client tooltip code reads the same item set.
 */
package com.example.itemremover;

import com.mojang.logging.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

@Mod(ItemRemover.MODID) // 项目主类注解
public class ItemRemover {
    public static final String MODID = "fsitemremover";

    public static final Logger LOGGER = LogUtils.getLogger();

    // 用于存储所有需要被清理的物品，使用 HashSet 以获得快速的查找性能
    public static final Set<Item> ITEMS_TO_REMOVE = new HashSet<>();

    static {
        // --- 配置区格：在这里添加需要被清理的物品 ---
        // 你可以很容易地在这里添加或删除物品
        ITEMS_TO_REMOVE.add(Items.COBBLESTONE); // 圆石
        ITEMS_TO_REMOVE.add(Items.GRAVEL);        // 沙砾
        ITEMS_TO_REMOVE.add(Items.DIRT);          // 泥土
        ITEMS_TO_REMOVE.add(Items.GRASS_BLOCK);   // 草地
        ITEMS_TO_REMOVE.add(Items.NETHERRACK);    // 下界岩
    }

    // 待清理的物品实体及其删除时刻（游戏刻）
    private final Map<ItemEntity, Long> despawnQueue = new ConcurrentHashMap<>();

    public ItemRemover(IEventBus modEventBus){
        // Registering this instance lets the non-static handlers below receive join and tick
        // events.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinLevelEvent event) {
        // Client levels are skipped, so only the server tracks and deletes these entities.
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof ItemEntity itemEntity) {
            if (ITEMS_TO_REMOVE.contains(itemEntity.getItem().getItem())) {
                // Example: an item joining at game time 1000 gets despawnTick 1100, which is 100
                // ticks or about 5 seconds at 20 ticks per second.
                long despawnTick = event.getLevel().getGameTime() + 100; // 5秒后删除
                despawnQueue.put(itemEntity, despawnTick);
            }
        }
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (despawnQueue.isEmpty()) return;
        long currentTick = event.getServer().overworld().getGameTime();
        Iterator<Map.Entry<ItemEntity, Long>> it = despawnQueue.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<ItemEntity, Long> entry = it.next();
            ItemEntity entity = entry.getKey();
            long despawnTick = entry.getValue();

            // Entities removed by other means, or whose stack became empty, leave the queue
            // without being discarded.
            if (entity.isRemoved() || entity.getItem().isEmpty()) {
                it.remove();
                continue;
            }

            // Entries are removed through the iterator while scanning, which a ConcurrentHashMap
            // iterator allows.
            if (currentTick >= despawnTick) {
                entity.discard();
                it.remove();
            }
        }
    }
}
