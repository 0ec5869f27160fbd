// Stand-in for the Bukkit API: a world's blocks, and a count of what was shown in it.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    Map<List<Integer>, Block> blocks = new HashMap<>();
    public Map<String, Integer> shown = new TreeMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        shown.merge(particle.name(), 1, Integer::sum);
    }

    public void playEffect(Location location, Effect effect, int data) {
        shown.merge(effect.name(), 1, Integer::sum);
    }
}
