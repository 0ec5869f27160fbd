// Stand-in for the Bukkit API: a player standing at (x, 0, 0).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {
    World world;
    int x;
    double health;

    public Player(World world, int x, double health) {
        this.world = world;
        this.x = x;
        this.health = health;
    }

    public Location getLocation() {
        return new Location(world, x, 0, 0);
    }

    public World getWorld() {
        return world;
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        // Fixed at 20 here, while Bukkit follows the player's maximum-health attribute.
        return 20;
    }

    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
        }
        this.health = health;
    }
}
