// Stand-in for the Bukkit API: the server's scheduler, moved on by tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongConsumer;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    long now;
    List<LongConsumer> tasks = new ArrayList<>();

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(t -> {
            if (t >= delay && (t - delay) % period == 0) {
                task.run();
            }
        });
        return tasks.size();
    }

    /**
     * Time moves only when tick() is called, not on a server clock.
     */
    public void tick() {
        for (LongConsumer task : tasks) {
            task.accept(now);
        }
        now++;
    }
}
