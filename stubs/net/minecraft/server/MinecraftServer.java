// Stand-in for Minecraft's server: tasks queued by execute run on the game's next tick.
package net.minecraft.server;

import java.util.ArrayDeque;

public class MinecraftServer extends ArrayDeque<Runnable> {
    public void execute(Runnable task) {
        add(task);
    }

    public void runTasks() {
        while (!isEmpty()) {
            poll().run();
        }
    }
}
