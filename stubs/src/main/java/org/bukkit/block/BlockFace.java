// Stand-in for the Bukkit API: the one face the plugin uses.
package org.bukkit.block;

public enum BlockFace {
    DOWN
}
