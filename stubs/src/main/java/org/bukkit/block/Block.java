// Stand-in for the Bukkit API: one block of a world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    World world;
    int x, y, z;
    Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Block getRelative(BlockFace face) {
        // Ignores face and always gives the block below, unlike Bukkit.
        return world.getBlockAt(x, y - 1, z);
    }
}
