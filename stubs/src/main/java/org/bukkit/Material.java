// Stand-in for the Bukkit API: a few block materials.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, GLASS, STAINED_GLASS, LAVA, FIRE, CAMPFIRE;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
