// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    /**
     * Unregistered plain instances.
     */
    public static final Item COBBLESTONE = new Item(), GRAVEL = new Item(), DIRT = new Item(),
            GRASS_BLOCK = new Item(), NETHERRACK = new Item();
}
