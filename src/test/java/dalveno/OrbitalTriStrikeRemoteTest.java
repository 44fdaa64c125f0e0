/*
 * Loads the mod once through the Game harness, looks up its item by id, and checks its
 * registration, mode cycling, TNT patterns, tooltip and glint. The use helper gives the player a
 * fresh stack with a chosen Mode tag, sneak flag and pitch. It then runs Game.use on ground topped
 * at y 64 and returns only the TNT the server world spawned.
 */
package dalveno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as the game loads it, its remote used by a player on ground whose top block is at y 64. */
class OrbitalTriStrikeRemoteTest {
    /**
     * Set once in load and shared by every test.
     */
    static class_1792 remote;
    /**
     * JUnit's default per-method lifecycle gives each test a new player, so messages and cooldowns
     * don't carry between tests; within one test they accumulate.
     */
    class_1657 player = new class_1657();

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Game.load();
        remote = class_7923.field_41178.get(new class_2960(OrbitalTriStrikeRemote.MOD_ID, "dalveno"));
    }

    List<class_1541> use(int mode, boolean sneaking, float pitch) {
        player.mainHand = new class_1799(remote);
        player.mainHand.method_7948().method_10569("Mode", mode);
        player.sneaking = sneaking;
        player.pitch = pitch;
        return Game.use(player, 64).entities;
    }

    @Test
    void registersTheRemoteInTheCombatTab() {
        assertEquals(1, remote.maxCount);
        assertEquals(List.of(remote), Game.tab(class_7706.field_40202));
    }

    @Test
    void sneakUseCyclesTheModeOnTheServerOnly() {
        String[] names = {"Stab Shot", "Rain", "Nuke"};
        for (int mode = 0; mode < 3; mode++) {
            // Mode m moves to (m + 1) % 3, so names[m] names the new mode: from mode 2 the stack
            // wraps back to 0, which is Nuke.
            assertEquals(List.of(), use(mode, true, 90));
            assertEquals((mode + 1) % 3, player.mainHand.method_7948().method_10550("Mode"));
            assertEquals("[action bar] Mode switched to: " + names[mode], player.messages.remove(0));
        }
        // The loop left Mode 0 and sneaking on, so a use in a client world must change neither the
        // tag nor the messages.
        remote.method_7836(new class_1937(true, 64, null), player, class_1268.field_5808);
        assertEquals(0, player.mainHand.method_7948().method_10550("Mode"));
        assertEquals(List.of(), player.messages);
    }

    @Test
    void eachModeStrikesTheTargetOrTheRaysEnd() {
        List<class_1541> nuke = use(0, false, 90);
        assertEquals(369, nuke.size());
        assertTrue(nuke.stream().allMatch(t -> t.y == 66.5 && t.fuse == 1));
        assertEquals(List.of("[action bar] Orbital strike incoming!"), player.messages);
        assertEquals(10, player.cooldowns.get(remote));

        List<class_1541> stab = use(1, false, 90);
        // Levels -62 through 76 are 139 levels, and 139 times 10 is 1390, so no TNT lies off these
        // levels.
        assertEquals(1390, stab.size());
        for (int y = -62; y <= 76; y++) {
            int level = y;
            assertEquals(10, stab.stream().filter(t -> t.y == level).count());
        }

        List<class_1541> rain = use(2, false, 90);
        assertEquals(60, rain.size());
        assertTrue(rain.stream().allMatch(t -> t.y == 89 && Math.hypot(t.x - 0.5, t.z - 0.5) <= 12 && t.fuse >= 100 && t.fuse < 180));

        // At the sky: the ray ends 75 * sin 30° above the eyes.
        assertEquals(66.62 + 37.5 + 2, use(0, false, -30).get(0).y, 1e-9);
    }

    @Test
    void tooltipShowsTheModeAndHintsAndMoreWhenAdvanced() {
        List<class_2561> lines = new ArrayList<>();
        remote.method_7851(new class_1799(remote), null, lines, () -> false);
        assertEquals(4, lines.size());
        assertEquals("Current Mode: Nuke", lines.get(0).string);
        remote.method_7851(new class_1799(remote), null, lines, () -> true);
        assertEquals("Mode 3 - Rain: TNT rain from sky", lines.get(10).string);
        assertTrue(remote.method_7886(new class_1799(remote)));
    }
}
