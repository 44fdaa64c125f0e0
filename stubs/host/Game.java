// Stand-in for the game with Fabric Loader: loads the mod and plays the actions given as arguments.
package host;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.function.ToDoubleFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Game {
    /** Calls each main entrypoint, then each client one. */
    public static void load() throws ReflectiveOperationException {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // Both arrays must exist and hold class names built by a no-arg constructor; Fabric Loader
        // lets either key be absent and also takes object entries and Class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, whereas Fabric runs them only on the physical
        // client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Hands the tab's listeners its entries. */
    public static List<class_1792> tab(class_2960 key) {
        ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(key).forEach(listener -> listener.accept(entries));
        return entries;
    }

    /** Uses the held item on a client world, then on a server world, which runs its tasks. */
    public static class_1937 use(class_1657 player, int groundTop) {
        player.y = groundTop + 1;
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937(false, groundTop, server);
        player.mainHand.item.method_7836(new class_1937(true, groundTop, null), player, class_1268.field_5808);
        player.mainHand.item.method_7836(world, player, class_1268.field_5808);
        server.runTasks();
        return world;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        List<class_1792> combat = tab(class_7706.field_40202);
        class_7923.field_41178.forEach((id, item) -> System.out.println("Item registry: " + id
            + ", max stack " + item.maxCount + (combat.contains(item) ? ", in the Combat tab" : "")));
        class_1657 player = new class_1657();
        player.x = player.z = 0.5;
        player.mainHand = new class_1799(combat.get(0));
        class_1792 remote = player.mainHand.item;
        int groundTop = 64;
        for (String action : args) {
            System.out.println("> " + action);
            String[] parts = action.split("=", 2);
            switch (parts[0]) {
                case "ground" -> groundTop = Integer.parseInt(parts[1]);
                case "pitch" -> player.pitch = Float.parseFloat(parts[1]);
                case "yaw" -> player.yaw = Float.parseFloat(parts[1]);
                case "sneak", "use" -> {
                    player.sneaking = parts[0].equals("sneak");
                    List<class_1541> tnt = use(player, groundTop).entities;
                    player.messages.forEach(message -> System.out.println("  " + message));
                    player.messages.clear();
                    // The cooldown runs out before the next action.
                    Integer cooldown = player.cooldowns.remove(remote);
                    if (cooldown != null) {
                        System.out.println("  cooldown: " + cooldown + " ticks");
                    }
                    if (!tnt.isEmpty()) {
                        System.out.println("  TNT: " + tnt.size() + ", x " + range(tnt, t -> t.x) + ", y "
                            + range(tnt, t -> t.y) + ", z " + range(tnt, t -> t.z) + ", fuse " + range(tnt, t -> t.fuse));
                    }
                }
                case "tooltip", "advanced" -> {
                    List<class_2561> lines = new ArrayList<>();
                    boolean advanced = parts[0].equals("advanced");
                    remote.method_7851(player.mainHand, null, lines, () -> advanced);
                    lines.forEach(line -> System.out.println("  " + line));
                    System.out.println("  glint: " + remote.method_7886(player.mainHand));
                }
                default -> System.out.println("  unknown action");
            }
        }
    }

    private static String range(List<class_1541> tnt, ToDoubleFunction<class_1541> value) {
        DoubleSummaryStatistics stats = tnt.stream().mapToDouble(value).summaryStatistics();
        return String.format("%.2f..%.2f", stats.getMin(), stats.getMax());
    }
}
