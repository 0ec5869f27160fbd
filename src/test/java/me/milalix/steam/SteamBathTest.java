/*
 * Loads and enables the plugin against the stub server in a temporary plugins folder, with players
 * standing on block columns, ticks its scheduler, then checks each player's health and the
 * particle or effect counts.
 */
package me.milalix.steam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteamBathTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    Server server = new Server();

    void run(int ticks) throws Exception {
        JavaPlugin.load(server, plugins.getRoot()).onEnable();
        for (int tick = 0; tick < ticks; tick++) {
            server.getScheduler().tick();
        }
    }

    @Test
    public void healsWithShippedSettings() throws Exception {
        // Each column reads health:blocks, and the blocks are laid from y 0 downward under the
        // player.
        Player bath = server.stand("15:WATER/GLASS/LAVA"), nearlyFull = server.stand("19.5:WATER/STAINED_GLASS/LAVA");
        Player stone = server.stand("15:WATER/STONE/LAVA"), fire = server.stand("15:WATER/GLASS/FIRE");
        run(41);
        assertTrue(new File(plugins.getRoot(), "SteamBath/config.yml").exists());
        assertEquals(17, bath.getHealth(), 0);
        // 19.5 ends at exactly 20, and the stub's setHealth throws above 20, so healing must stop
        // at the maximum.
        assertEquals(20, nearlyFull.getHealth(), 0);
        assertEquals(15, stone.getHealth(), 0);
        assertEquals(15, fire.getHealth(), 0);
        assertEquals("{SMOKE_LARGE=48, VILLAGER_HAPPY=15}", bath.getWorld().shown.toString());
    }

    @Test
    public void readsWrittenSettings() throws Exception {
        server.version = "(MC: 1.12.2)";
        Files.write(plugins.newFolder("SteamBath").toPath().resolve("config.yml"), "regenRate: 2.5\nallowFire: true\ndividerBlocks: [STONE, NOPE]".getBytes());
        Player fire = server.stand("15:WATER/STONE/FIRE"), glass = server.stand("15:WATER/GLASS/LAVA");
        Player campfire = server.stand("15:WATER/STONE/CAMPFIRE");
        // One tick runs the scheduler only at count 0, so only delay-0 tasks fire.
        run(1);
        assertEquals(17.5, fire.getHealth(), 0);
        assertEquals(15, glass.getHealth(), 0);
        assertEquals(15, campfire.getHealth(), 0);
        // With version 1.12.2 the counts carry Effect names, not the Particle names seen under the
        // default 1.16.5.
        assertEquals("{HAPPY_VILLAGER=5, LARGE_SMOKE=12}", fire.getWorld().shown.toString());
    }
}
