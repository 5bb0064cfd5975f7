/*
 * Runs a configurable sequence of actions when a player dies, with every switch read from the
 * static DeathSpectator.config. onPlayerDeath returns true early when the config is disabled or
 * either hand holds field_8288. Otherwise it calls message, drop, titleSubtitle, uhc and function
 * in that order, then sets the player's state and returns false. Each helper checks its own config
 * flag. The exception is function, which runs whenever config/DeathSpectator/onDeath.mcfunction
 * exists and schedules its commands on a background timer that hands each one back to the server.
 */
package me.telnero.deathspectator.Events;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.telnero.deathspectator.DeathSpectator;
import me.telnero.deathspectator.Utils.MessageUtils;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2484;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2631;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_9296;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventHandler {
    /**
     * These scale the random values in drop; for example, a random value of 0.75 gives offsetX =
     * (0.75 - 0.5) * 0.8 = 0.2.
     */
    private static final double ITEM_SPREAD_RADIUS = .8;
    private static final double ITEM_VERTICAL_VELOCITY = .3;
    private static final double ITEM_HORIZONTAL_VELOCITY = .7;


    /**
     * Returns true, with nothing else run, when disabled or when a hand holds field_8288. Returns
     * false after all the steps below have run.
     */
    public static boolean onPlayerDeath(class_3222 player, class_1282 source, float damage) {
        if (!DeathSpectator.config.enabled) {
            return true;
        }
        class_1799 mainHandItem = player.method_6047();
        class_1799 offHandItem = player.method_6079();
        if (mainHandItem.method_7909() == class_1802.field_8288 || offHandItem.method_7909() == class_1802.field_8288) {
            return true;
        }
        message(player);
        drop(player);
        titleSubtitle(player);
        uhc(player);
        // method_5526 may yield null or a non-player entity; function then leaves any %source%
        // placeholder in the command text unchanged.
        function(player.method_5682(), player, source.method_5526());
        player.method_6033(20);
        player.method_7344().method_7580(20);
        player.method_7336(class_1934.field_9219);
        player.method_7331();
        player.method_7281(class_3468.field_15421);
        return false;
    }

    public static void message(class_3222 player) {
        if (DeathSpectator.config.deathMessage_enabled) {
            Logger LOGGER = LoggerFactory.getLogger(MinecraftServer.class);
            String message = DeathSpectator.config.deathMessage_message;
            // The death text is placed into the template before colour codes are applied, so any &
            // codes in the death text are also converted.
            message = message.replace("%death_message%", player.method_6066().method_5548().getString());
            for (class_3222 onlinePlayer : player.method_5682().method_3760().method_14571()) {
                class_2561 deathMessage = class_2561.method_43470(MessageUtils.color(message));
                onlinePlayer.method_43496(deathMessage);
            }
            // "&r" is added only to the log copy and not to the message sent to players.
            LOGGER.info(MessageUtils.ansiColor(message + "&r"));
        }
    }

    public static void drop(class_3222 player) {
        if (DeathSpectator.config.inventoryDrop) {
            class_1937 world = player.method_37908();
            class_2338 playerPos = player.method_24515();

            // The three lists are gathered into a separate ArrayList, so method_7378 can change
            // the inventory without disturbing this loop.
            List<class_1799> allItems = new ArrayList<>();
            allItems.addAll(player.method_31548().field_7547);
            allItems.addAll(player.method_31548().field_7548);
            allItems.addAll(player.method_31548().field_7544);
            for (class_1799 item : allItems) {
                if (!item.method_7960()) {
                    // X and Z offsets are centred on the block, and the height offset is added to
                    // the 0.5 lift, so items spread around and above the death position.
                    double offsetX = (world.field_9229.method_43058() - .5) * ITEM_SPREAD_RADIUS;
                    double offsetY = world.field_9229.method_43058() * ITEM_SPREAD_RADIUS;
                    double offsetZ = (world.field_9229.method_43058() - .5) * ITEM_SPREAD_RADIUS;
                    class_1542 itemEntity = new class_1542(world,
                            playerPos.method_10263() + offsetX, playerPos.method_10264() + .5 + offsetY,
                            playerPos.method_10260() + offsetZ, item.method_7972());
                    itemEntity.method_18800(
                            (world.field_9229.method_43058() - .5) * ITEM_HORIZONTAL_VELOCITY,
                            world.field_9229.method_43058() * ITEM_VERTICAL_VELOCITY,
                            (world.field_9229.method_43058() - .5) * ITEM_HORIZONTAL_VELOCITY);
                    // The entity gets method_7972's result, while the original stack is passed to
                    // method_7378 after spawning.
                    world.method_8649(itemEntity);
                    player.method_31548().method_7378(item);
                }
            }
            player.method_14252(0);
            player.method_14228(0);
        }
    }

    public static void titleSubtitle(class_3222 player) {
        if (DeathSpectator.config.titleSubtitle_enabled) {
            String title = MessageUtils.color(DeathSpectator.config.titleSubtitle_title);
            String subtitle = MessageUtils.color(DeathSpectator.config.titleSubtitle_subtitle);
            player.field_13987.method_14364(new class_5904(class_2561.method_43470(title)));
            player.field_13987.method_14364(new class_5903(class_2561.method_43470(subtitle)));
            // The config timings are multiplied by 20; for example, a fadeIn of 2 becomes 40.
            player.field_13987.method_14364(new class_5905(DeathSpectator.config.titleSubtitle_fadeIn * 20,
                    DeathSpectator.config.titleSubtitle_duration * 20,
                    DeathSpectator.config.titleSubtitle_fadeOut * 20));
        }
    }

    public static void uhc(class_3222 player) {
        if (DeathSpectator.config.uhcMode) {
            class_2338 deathPos = player.method_24515();
            class_1937 level = player.method_37908();
            level.method_8652(deathPos, class_2246.field_10620.method_9564(), 3);
            // The yaw is snapped to a quarter turn and then scaled to 0, 4, 8 or 12. Yaw 0 gives
            // round(2) = 2, which becomes 8. Yaw 135 gives round(3.5) = 4, and & 3 wraps this to
            // 0. Yaw -300 gives round(-1.33) = -1, and & 3 makes this 3, which becomes 12.
            int rotation = Math.round((player.method_36454() + 180.0F) / 90.0F) & 0x03;
            rotation *= 4;
            class_2338 headPos = deathPos.method_10084();
            class_2680 headBlockState = class_2246.field_10432.method_9564()
                    .method_11657(class_2484.field_11505, rotation);
            level.method_8652(headPos, headBlockState, 3);
            // The profile is set only if the block entity at headPos is a class_2631.
            class_2586 blockEntity = level.method_8321(headPos);
            if (blockEntity instanceof class_2631 skull) {
                class_9296 resolvableProfile = new class_9296(player.method_7334());
                skull.method_11333(resolvableProfile);
            }
        }
    }

    public static void function(MinecraftServer server, class_3222 player, class_1297 sourceEntity) {
        // The path is relative to the process working directory, and the file is re-read on every
        // death.
        File mcfunctionFile = new File("config/DeathSpectator/onDeath.mcfunction");
        if (!mcfunctionFile.exists()) {
            DeathSpectator.LOG.warn(MessageUtils.ansiColor("&8[&4Death&cSpectator&8] &eThe file onDeath.mcfunction was not found, execution will be skipped.&r"));
            return;
        }
        // Each call creates its own single-thread scheduler, which is shut down by the final task
        // scheduled below.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try (BufferedReader reader = new BufferedReader(new FileReader(mcfunctionFile))) {
            String line;
            List<String> commands = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Lines are trimmed first, so blank lines and lines whose first non-space
                // character is # are skipped.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    line = line.replace("%player%", player.method_5820());
                    if (sourceEntity instanceof class_3222 sourcePlayer) {
                        line = line.replace("%source%", sourcePlayer.method_5820());
                    }
                    commands.add(line);
                }
            }

            // Delays accumulate. For example, "say a", "wait 2", "say b", "wait 3", "say c"
            // schedules the commands at 0, 2000 and 5000 ms.
            long totalDelay = 0;
            for (String command : commands) {
                if (command.toLowerCase().startsWith("wait ")) {
                    try {
                        int seconds = Integer.parseInt(command.substring(5).trim());
                        totalDelay += seconds * 1000L;
                    } catch (NumberFormatException e) {
                        DeathSpectator.LOG.error("{}{}", MessageUtils.ansiColor("&8[&4Death&cSpectator&8] &cInvalid value in wait command:&r "), command);
                    }
                } else {
                    // The timer thread only queues the command through server.execute, so dispatch
                    // happens on the server's own executor and not on the scheduler thread.
                    scheduler.schedule(() -> server.execute(() -> {
                        class_2168 source = server.method_3739().method_9206(4);
                        server.method_3734().method_44252(source, command);
                    }), totalDelay, TimeUnit.MILLISECONDS);
                }
            }
            // Scheduled 1000 ms after the last accumulated delay, so the shutdown comes after
            // every command task has been queued.
            scheduler.schedule(scheduler::shutdown, totalDelay + 1000, TimeUnit.MILLISECONDS);
        } catch (IOException e) {
            DeathSpectator.LOG.error("Error reading onDeath.mcfunction:");
            e.printStackTrace();
        }
    }

}
