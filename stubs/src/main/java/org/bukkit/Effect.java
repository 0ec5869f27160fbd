// Stand-in for the Bukkit API: the effects the plugin shows.
package org.bukkit;

public enum Effect {
    LARGE_SMOKE, HAPPY_VILLAGER
}
