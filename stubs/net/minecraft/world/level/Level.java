// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level {
    /**
     * Final in Minecraft.
     */
    public boolean clientSide;
    public long gameTime;

    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }
}
