/*
 * Drives the mod end to end: each test writes a config and an optional onDeath.mcfunction, starts
 * the mod through Host.load, fires ALLOW_DEATH for Steve, and inspects what the world, players,
 * network handler and server recorded. Alex shares Steve's world and server, so he also receives
 * broadcast chat.
 */
package me.telnero.deathspectator;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DEATH;
import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_DeathSpectator_common_0d4e624d22474e14b40da279bfe87289_a6248041848f56739350b4876a40187460f64f4c36da94947e5b4450fc28e3a5DeathSpectatorCommon1211138devjar.PlatformMethods;
import example.Host;
import java.nio.file.*;
import java.util.List;
import me.telnero.deathspectator.Utils.MessageUtils;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DeathSpectatorTest {
    static final Path CONFIG = Path.of("config/DeathSpectator/config.json");
    final class_1937 world = new class_1937();
    final class_3222 killer = new class_3222(world, "Alex"), player = new class_3222(world, "Steve");

    /**
     * Rewrites both files and reinitialises the mod on every call; a null function deletes any
     * file left by an earlier test. The result is the listeners' answer, where false means the
     * death was cancelled.
     */
    boolean die(String config, String function, class_1297 source) throws Exception {
        Path file = CONFIG.resolveSibling("onDeath.mcfunction");
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        if (function == null) Files.deleteIfExists(file); else Files.writeString(file, function);
        Host.load();
        return ALLOW_DEATH.invoker().allowDeath(player, new class_1282(source), 20);
    }

    @Test
    void modStart() throws Exception {
        Files.deleteIfExists(CONFIG);
        Host.load();
        // With no file, load writes the defaults; uhcMode has no initialiser, so it is saved as
        // false.
        assertTrue(Files.readString(CONFIG).contains("\"uhcMode\": false"));
        // A bare class_1309 is not a player, so the listener allows its death without reading the
        // null source.
        assertTrue(ALLOW_DEATH.invoker().allowDeath(new class_1309(world), null, 20));
    }

    @Test
    void spectatingUnlessDisabledOrTotemInHand() throws Exception {
        assertTrue(die("{enabled: false}", null, killer));
        player.inventory.field_7544.set(0, new class_1799(class_1802.field_8288));
        assertTrue(die("{}", null, killer));
        // List.set returns the old element, so this moves the totem from the off hand to main slot
        // 0.
        player.inventory.field_7547.set(0, player.inventory.field_7544.set(0, class_1799.EMPTY));
        assertTrue(die("{}", null, killer));
        player.inventory.field_7547.set(0, class_1799.EMPTY);
        assertFalse(die("{}", null, killer));
        // The cancelled death leaves Steve at health 20 and food 20 in spectator mode with one
        // death counted.
        assertEquals("health 20.0, food 20, field_9219, XP 0/0, {deaths=1}, respawn true", player.toString());
    }

    @Test
    void deathMessage() throws Exception {
        die("{deathMessage_message: \"&4%death_message%!\"}", null, killer);
        // Each player gets the message once: &4 becomes a section-sign code and %death_message%
        // becomes "Steve died".
        assertEquals("[\u00A74Steve died!][\u00A74Steve died!]", killer.chat + "" + player.chat);
    }

    @Test
    void inventoryDrop() throws Exception {
        for (var slots : List.of(player.inventory.field_7547, player.inventory.field_7548, player.inventory.field_7544)) slots.set(0, new class_1799(new class_1792("dirt")));
        player.method_14252(7);
        die("{}", null, killer);
        // Steve stands at 0,0,0, so every drop must land within 0.4 horizontally and 0.5 to 1.3
        // high.
        world.entities.forEach(item -> assertTrue(Math.abs(item.x) <= .4 && item.y >= .5 && item.y <= 1.3 && Math.abs(item.z) <= .4));
        // Three stacks give three item entities; the slots are emptied and level 7 falls to 0.
        assertEquals(List.of(3, class_1799.EMPTY, 0), List.of(world.entities.size(), player.inventory.field_7548.get(0), player.experienceLevel));
    }

    @Test
    void titleSubtitle() throws Exception {
        die("{titleSubtitle_subtitle: \"&7x\"}", null, killer);
        // Default fade times of 1, 3 and 1 seconds arrive as 20, 60 and 20 ticks.
        assertEquals("[class_5904[text=You died!], class_5903[text=\u00A77x], class_5905[fadeIn=20, stay=60, fadeOut=20]]",
                player.field_13987.packets.toString());
    }

    @Test
    void uhcHead() throws Exception {
        die("{uhcMode: true}", null, killer);
        // A fence at Steve's feet and his head above it, with rotation 8 at the default yaw of 0;
        // yaw 135 expects 0.
        assertEquals("{0 0 0=class_2680[block=class_2248[name=oak_fence], values={}], 0 1 0=class_2680[block=class_2248[name=player_head], values={rotation=8}]}", world.blocks.toString());
        class_2338 head = new class_2338(0, 1, 0);
        assertEquals(player.method_7334(), ((class_2631) world.method_8321(head)).owner.gameProfile());
        player.yaw = 135;
        die("{uhcMode: true}", null, killer);
        assertEquals(0, world.blocks.get(head).values().get("rotation"));
    }

    @Test
    void onDeathFunction() throws Exception {
        // A non-player source is expected to leave %source% unreplaced.
        die("{}", "say %source%", new class_1309(world));
        die("{}", "#\n\nsay %player% %source%\nwait 1\nwait x\nsay 1\nwait 1\nsay 2", killer);
        Thread.sleep(1500);
        // After 1.5 seconds, three tasks are expected: both first says and "say 1" after one wait;
        // "say 2" waits longer. Comment and blank lines run nothing.
        assertEquals(3, world.server.tasks.size());
        world.server.tasks.forEach(Runnable::run);
        // Nothing runs until the test drains the queue; every command runs at level 4, and sorting
        // hides queue order.
        assertEquals(List.of("4 say %source%", "4 say 1", "4 say Steve Alex"), world.server.method_3734().ran.stream().sorted().toList());
    }

    @Test
    void colours() {
        assertEquals("\u00A74a\u00A7lb\u00A7r&z", MessageUtils.color("&4a&lb&r&z"));
        assertEquals("\u001B[31ma\u001B[1mb\u001B[0m&z", MessageUtils.ansiColor("&4a&lb&r&z"));
    }

    @Test
    void platform() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
