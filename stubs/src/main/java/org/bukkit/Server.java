// Stand-in for a Minecraft server: one world, its players and scheduler; main loads and runs the plugin.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public String version = System.getProperty("bukkit.version", "git-Bukkit (MC: 1.16.5)");
    World world = new World();
    List<Player> players = new ArrayList<>();
    BukkitScheduler scheduler = new BukkitScheduler();

    public Server() {
        Bukkit.server = this;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Not in Bukkit: lays the blocks from y 0 downward at x equal to the player count, then stands
     * a player there.
     */
    public Player stand(String column) {
        String[] parts = column.split(":"), blocks = parts[1].split("/");
        for (int y = 0; y < blocks.length; y++) {
            world.getBlockAt(players.size(), -y, 0).setType(Material.valueOf(blocks[y]));
        }
        Player player = new Player(world, players.size(), Double.parseDouble(parts[0]));
        players.add(player);
        return player;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = JavaPlugin.load(server, new File("plugins"));
        plugin.onEnable();
        for (String column : args) {
            server.stand(column);
        }
        for (int tick = 0; tick <= 80; tick++) {
            server.scheduler.tick();
        }
        for (int i = 0; i < args.length; i++) {
            System.out.println(args[i] + " health " + server.players.get(i).getHealth());
        }
        System.out.println("shown " + server.world.shown);
        plugin.onDisable();
    }
}
