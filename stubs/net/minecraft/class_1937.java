// Stand-in for Minecraft's World: solid ground up to a top y, keeping what spawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1541> entities = new ArrayList<>();
    private final int groundTop;
    private final MinecraftServer server;

    public class_1937(boolean client, int groundTop, MinecraftServer server) {
        field_9236 = client;
        this.groundTop = groundTop;
        this.server = server;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public int method_31607() {
        return -64;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public boolean method_8649(class_1541 entity) {
        return entities.add(entity);
    }

    /** Walks the ray in steps of a hundredth of a block and stops in the first solid block. */
    public class_3965 method_17742(class_3959 context) {
        class_243 ray = context.end().method_1019(context.start().method_1021(-1));
        int steps = 1 + (int) (100 * Math.hypot(Math.hypot(ray.field_1352, ray.field_1351), ray.field_1350));
        class_2338 pos = null;
        for (int i = 0; i <= steps; i++) {
            class_243 at = context.start().method_1019(ray.method_1021((double) i / steps));
            pos = new class_2338((int) Math.floor(at.field_1352), (int) Math.floor(at.field_1351), (int) Math.floor(at.field_1350));
            if (pos.y() <= groundTop) {
                return new class_3965(class_239.class_240.field_1332, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, pos);
    }
}
