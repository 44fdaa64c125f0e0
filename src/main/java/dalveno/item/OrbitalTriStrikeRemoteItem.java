/*
 * Implements a held item that, on use, either cycles a fire mode stored in the stack's NBT or
 * raycasts up to 75 blocks and spawns a TNT pattern at the target. method_7836 routes sneaking use
 * to getCurrentMode and setMode, and plain use to getTargetPosition and then executeStrike.
 * executeStrike dispatches by mode to the ring, column or random-rain builders. Each builder
 * places its spawns through spawnInstantTnt or spawnDelayedTnt, which queue the work on
 * world.method_8503()'s executor. The same stored mode drives the switch message and the tooltip.
 */
package dalveno.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class OrbitalTriStrikeRemoteItem extends class_1792 {
    private static final String MODE_KEY = "Mode";
    private static final int MAX_DISTANCE = 75;
    /**
     * Mode values are positions in MODE_NAMES, and MAX_MODES is the wrap modulus, so the stored
     * mode has to stay in 0..2 for the array lookups to work.
     */
    private static final int MODE_NUKE = 0;
    private static final int MODE_STAB = 1;
    private static final int MODE_RAIN = 2;
    private static final int MAX_MODES = 3;
    private static final String[] MODE_NAMES = {"Nuke", "Stab Shot", "Rain"};

    public OrbitalTriStrikeRemoteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Both branches do their work only when world.field_9236 is false, but on either side they
     * return the stack with the flag from world.method_8608().
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (user.method_5715()) {
            // Change mode
            if (!world.field_9236) {
                int currentMode = getCurrentMode(stack);
                // Cycles forward and wraps; for example, Rain (2) becomes (2 + 1) % 3 = 0, which
                // is Nuke.
                int nextMode = (currentMode + 1) % MAX_MODES;
                setMode(stack, nextMode);
                user.method_7353(class_2561.method_43470("Mode switched to: " + MODE_NAMES[nextMode])
                    .method_27692(class_124.field_1054), true);
            }
            return class_1271.method_29237(stack, world.method_8608());
        } else {
            // Execute strike
            if (!world.field_9236) {
                class_243 targetPos = getTargetPosition(user, world);
                if (targetPos != null) {
                    int mode = getCurrentMode(stack);
                    executeStrike(world, user, targetPos, mode);
                    // A 10-tick cooldown follows only a fired strike; switching modes sets none.
                    user.method_7357().method_7906(this, 10);
                }
            }
            return class_1271.method_29237(stack, world.method_8608());
        }
    }

    /**
     * Casts from the player's eye point along the look vector to a point 75 blocks away. If the
     * cast reports field_1332, the center of the hit block is returned. Otherwise the far endpoint
     * is returned, so a shot into open air still lands 75 blocks out; for example, looking along
     * +x from an eye at (0, 64, 0) gives (75, 64, 0).
     */
    private class_243 getTargetPosition(class_1657 player, class_1937 world) {
        class_243 start = player.method_33571();
        class_243 direction = player.method_5720();
        class_243 end = start.method_1019(direction.method_1021(MAX_DISTANCE));
        
        class_3965 hitResult = world.method_17742(new class_3959(
            start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player
        ));
        
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            return class_243.method_24953(hitResult.method_17777());
        } else {
            return end;
        }
    }

    /**
     * A mode outside 0..2 matches no case and spawns nothing, yet the message below is still sent.
     */
    private void executeStrike(class_1937 world, class_1657 player, class_243 targetPos, int mode) {
        switch (mode) {
            case MODE_NUKE -> executeNukeStrike(world, targetPos);
            case MODE_STAB -> executeStabStrike(world, targetPos);
            case MODE_RAIN -> executeRainStrike(world, targetPos);
        }
        
        player.method_7353(class_2561.method_43470("Orbital strike incoming!")
            .method_27692(class_124.field_1061), true);
    }

    /**
     * Spawns six rings of 60 points each, plus a 3×3 center grid, for 369 spawns, all two blocks
     * above the target.
     */
    private void executeNukeStrike(class_1937 world, class_243 center) {
        // Create a large explosion pattern
        int[] rings = {10, 14, 18, 22, 26, 30};

        double y = center.field_1351 + 2;
        for (int radius : rings) {
            // A 6-degree step gives 60 points per ring; on the radius-30 ring, neighbors sit about
            // 2π·30/60 ≈ 3.1 blocks apart.
            for (int angle = 0; angle < 360; angle += 6) {
                double radians = Math.toRadians(angle);
                double x = center.field_1352 + Math.cos(radians) * radius;
                double z = center.field_1350 + Math.sin(radians) * radius;
                spawnInstantTnt(world, x, y, z);
            }
        }

        // Guaranteed center blast.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                spawnInstantTnt(world, center.field_1352 + dx, y, center.field_1350 + dz);
            }
        }
    }


    /**
     * Builds five columns in a plus shape, from 12 above the target down to two above
     * world.method_31607(), with two spawns per level. For a target at y 64 and a bottom at -64,
     * that is levels 76 down to -62: 139 × 5 × 2 = 1390 spawns.
     */
    private void executeStabStrike(class_1937 world, class_243 center) {
        int startY = (int) center.field_1351 + 12;
        int endY = world.method_31607() + 2;

        int[] offsets = {-1, 0, 1};
        for (int xOffset : offsets) {
            for (int zOffset : offsets) {
                // Keeps the center and its four edge neighbors; the diagonal corners have |dx| +
                // |dz| = 2 and are skipped.
                if (Math.abs(xOffset) + Math.abs(zOffset) <= 1) {
                    for (int y = startY; y >= endY; y--) {
                        spawnInstantTnt(world, center.field_1352 + xOffset, y, center.field_1350 + zOffset);
                        spawnInstantTnt(world, center.field_1352 + xOffset, y, center.field_1350 + zOffset);
                    }
                }
            }
        }
    }


    /**
     * Places 60 spawns 25 blocks above the target at random points within radius 12. The distance
     * is drawn uniformly from 0..12 rather than from its square, so the points crowd toward the
     * center.
     */
    private void executeRainStrike(class_1937 world, class_243 center) {
        int rainHeight = (int) center.field_1351 + 25;
        int rainRadius = 12;

        for (int i = 0; i < 60; i++) {
            double angle = Math.random() * 2 * Math.PI;
            double distance = Math.random() * rainRadius;

            double x = center.field_1352 + Math.cos(angle) * distance;
            double z = center.field_1350 + Math.sin(angle) * distance;
            // Falls in 80..159, and spawnDelayedTnt adds 20 to it.
            int delay = 80 + (int)(Math.random() * 80);

            spawnDelayedTnt(world, x, rainHeight, z, delay);
        }
    }



    /**
     * The spawn itself is queued at once; the wait comes only from the value passed to
     * method_6967, max(20, delay + 20), which is 100..179 for rain delays.
     */
    private void spawnDelayedTnt(class_1937 world, double x, double y, double z, int delay) {
        world.method_8503().execute(() -> {
            class_1541 tnt = new class_1541(world, x, y, z, null);
            tnt.method_6967(Math.max(20, delay + 20));
            world.method_8649(tnt);
        });
    }

    private int getCurrentMode(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10550(MODE_KEY);
    }

    private void setMode(class_1799 stack, int mode) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10569(MODE_KEY, mode);
    }

    /**
     * Mode labels here count from 1 while stored values count from 0. The three per-mode lines
     * appear only when context.method_8035() is true.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        int mode = getCurrentMode(stack);
        tooltip.add(class_2561.method_43470("Current Mode: " + MODE_NAMES[mode])
            .method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Right-click to fire")
            .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Sneak + Right-click to change mode")
            .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Max Range: " + MAX_DISTANCE + " blocks")
            .method_27692(class_124.field_1063));
        
        if (context.method_8035()) {
            tooltip.add(class_2561.method_43470("Mode 1 - Nuke: Ring explosion layers")
                .method_27692(class_124.field_1061));
            tooltip.add(class_2561.method_43470("Mode 2 - Stab Shot: Vertical column to bedrock")
                .method_27692(class_124.field_1065));
            tooltip.add(class_2561.method_43470("Mode 3 - Rain: TNT rain from sky")
                .method_27692(class_124.field_1054));
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its mode.
        return true;
    }

    /**
     * Each call queues its own task, so a strike adds hundreds of separate spawns to the executor;
     * method_6967 receives 1 here.
     */
    private void spawnInstantTnt(class_1937 world, double x, double y, double z) {
        world.method_8503().execute(() -> {
            class_1541 tnt = new class_1541(world, x, y, z, null);
            tnt.method_6967(1);
            world.method_8649(tnt);
        });
    }
}
