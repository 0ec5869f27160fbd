/*
 * Heals players who stand in water over a heated block, as a server plugin. onEnable loads the
 * configuration into the instance fields and then schedules a repeating task that checks every
 * online player each cycle. A player qualifies when the block at their feet contains water, the
 * block below it is a divider, and the block below that is lava or, if enabled, fire or a
 * campfire. Qualifying players get smoke particles, a health gain capped at their maximum, and
 * green particles around them.
 */
package me.milalix.steam;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SteamBath extends JavaPlugin {


    static Plugin plugin;
    String version = "";
    /**
     * Health added per cycle; stays 1 when regenRate is missing or 0, since getDouble then returns
     * 0.
     */
    double regenAmount = 1;
    boolean allowFire = false, allowCampfire = false;
    /**
     * Materials accepted as the divider under the water; when empty, any material whose name
     * contains "glass" is accepted.
     */
    List<Material> dividerBlocks = new ArrayList<>();

    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        version = Bukkit.getVersion();
        if (getConfig() != null) {
            if (getConfig().getDouble("regenRate") != 0) {
                regenAmount = getConfig().getDouble("regenRate");
            }
            allowFire = getConfig().getBoolean("allowFire");
            allowCampfire = getConfig().getBoolean("allowCampfire");
            if (getConfig().getList("dividerBlocks") != null) {
                List<String> names = getConfig().getStringList("dividerBlocks");
                    for (String s : names) {
                        // Names must match a Material constant exactly; unknown names are skipped,
                        // so a list of only bad names leaves the glass rule in force.
                        if (Material.getMaterial(s) != null) {
                            dividerBlocks.add(Material.getMaterial(s));
                        }
                    }
            }
        }

        getLogger().info("SteamBaths has been enabled");
        // Delay 0 and period 40 ticks, so the first check runs at once and then repeats every 40
        // ticks, which is two seconds at the normal 20 ticks per second.
        plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    Location loc = p.getLocation();
                    Block b = loc.getBlock();
                    // Matched on the lowercase material name, so any material whose name contains
                    // "water" counts.
                    if (b.getType().name().toLowerCase().contains("water")) {
                        b = b.getRelative(BlockFace.DOWN);
                        Material m = b.getType();
                        // A non-empty dividerBlocks replaces the glass rule; with [STONE], for
                        // example, glass under the water no longer counts.
                        if ((m.name().toLowerCase().contains("glass") && dividerBlocks.isEmpty()) || dividerBlocks.contains(m)) {
                            b = b.getRelative(BlockFace.DOWN);
                            m = b.getType();
                            if ((m.name().toLowerCase().contains("lava"))
                                    ||
                                    (allowFire && m == Material.FIRE)
                                    ||
                                    (allowCampfire && m.name().toLowerCase().contains("campfire"))) {
                                World w = p.getWorld();
                                // Twelve smoke bursts at the player's feet on each qualifying
                                // cycle.
                                for (int i = 0; i < 12; i++) {
                                    // The version substring picks spawnParticle for these versions
                                    // and the playEffect call for all others.
                                    if (version.contains("1.13") || version.contains("1.14") || version.contains("1.15") || version.contains("1.16")) {
                                        w.spawnParticle(Particle.SMOKE_LARGE, loc, 2);
                                    } else {
                                        w.playEffect(loc, Effect.LARGE_SMOKE, 20);
                                    }
                                }
                                // Players already at full health get no healing and no green
                                // particles, but the smoke still shows.
                                if (p.getHealth() < p.getMaxHealth()) {
                                    boolean added = false;
                                    // Adds regenAmount when the result stays within the maximum,
                                    // otherwise sets health to the maximum; with max 20, health
                                    // 19.5 and regen 1, the sum 20.5 exceeds 20, so health becomes
                                    // 20.
                                    if (p.getMaxHealth() - p.getHealth() > 0 && p.getHealth() + regenAmount <= p.getMaxHealth()) {
                                        added = true;
                                        p.setHealth(p.getHealth() + regenAmount);
                                    } else {
                                        p.setHealth(p.getMaxHealth());
                                        added = true;
                                    }
                                    if (!added) {
                                        if (p.getMaxHealth() - p.getHealth() < 1 && p.getMaxHealth() - p.getHealth() != 0) {
                                            p.setHealth(p.getMaxHealth());
                                            added = true;
                                        }
                                    }
                                    if (version.contains("1.13") || version.contains("1.14") || version.contains("1.15") || version.contains("1.16")) {
                                        // Location.add changes loc in place, so the offsets add
                                        // up: from the feet the points are (0,1,0), (0.5,1,0),
                                        // (-0.5,1,-0.5) and (-0.5,1,0.5), and the last call reuses
                                        // that final point.
                                        w.spawnParticle(Particle.VILLAGER_HAPPY, loc.add(0, 1, 0), 20);
                                        w.spawnParticle(Particle.VILLAGER_HAPPY, loc.add(0.5, 0, 0), 20);
                                        w.spawnParticle(Particle.VILLAGER_HAPPY, loc.add(-1, 0, -0.5), 20);
                                        w.spawnParticle(Particle.VILLAGER_HAPPY, loc.add(0, 0, 1), 20);
                                        w.spawnParticle(Particle.VILLAGER_HAPPY, loc, 20);
                                    } else {
                                        w.playEffect(loc.add(0, 1, 0), Effect.HAPPY_VILLAGER, 20);
                                        w.playEffect(loc.add(.5, 0, 0), Effect.HAPPY_VILLAGER, 20);
                                        w.playEffect(loc.add(-1, 0, -.5), Effect.HAPPY_VILLAGER, 20);
                                        w.playEffect(loc.add(0, 0, 1), Effect.HAPPY_VILLAGER, 20);
                                        w.playEffect(loc, Effect.HAPPY_VILLAGER, 20);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, 0, 40);
    }

    public void onDisable() {
        getLogger().info("SteamBaths has been disabled");
    }

}
