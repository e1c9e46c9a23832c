// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Level overworld = new Level();

    /**
     * Never null in this stub, unlike Minecraft, where it is null until the levels load.
     */
    public Level overworld() { return overworld; }
}
