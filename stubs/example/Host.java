// Example host: the Fabric loader and a server, for one death.
package example;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DEATH;

import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Host {
    public static void load() throws Exception {
        // Only the first main entrypoint, read as a plain class name, is run; Fabric Loader runs
        // every one listed.
        var mod = JsonParser.parseReader(new java.io.InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        ((ModInitializer) Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString())
                .getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        load();
        class_1937 world = new class_1937();
        class_3222 killer = new class_3222(world, "Alex"), player = new class_3222(world, "Steve");
        for (int i = 0; i < args.length; i++)
            player.inventory.field_7547.set(i, new class_1799(args[i].equals(class_1802.field_8288.name()) ? class_1802.field_8288 : new class_1792(args[i])));
        System.out.printf("answer %s%nchat %s%npackets %s%nspawned %s%nplaced %s%nSteve: %s%n",
                ALLOW_DEATH.invoker().allowDeath(player, new class_1282(killer), 20), player.chat, player.field_13987.packets, world.entities.size(), world.blocks, player);
        for (Runnable task; (task = world.server.tasks.poll(10, java.util.concurrent.TimeUnit.SECONDS)) != null; ) task.run();
    }
}
