/*
 * Shows players which items get deleted once dropped: on the client, each tooltip for an item in
 * ItemRemover's removal set gains a red italic warning line.
 */
package com.example.itemremover;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = ItemRemover.MODID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Membership is checked by Item alone, so a stack of any size or with any data of a listed
     * item gets the warning.
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // 如果物品是我们需要清理的物品
        if (ItemRemover.ITEMS_TO_REMOVE.contains(event.getItemStack().getItem())) {
            // 在物品工具提示中添加一行文本
            event.getToolTip().add(
                    Component.translatable("tooltip.itemremover.despawn_warning")
                            .withStyle(ChatFormatting.RED, ChatFormatting.ITALIC)
            );
        }
    }
}
