// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity {
    private final ItemStack stack;
    private boolean removed;

    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public ItemStack getItem() { return stack; }
    public boolean isRemoved() { return removed; }
    /**
     * Just sets a flag, no level callback.
     */
    public void discard() { removed = true; }
}
