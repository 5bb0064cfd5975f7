/*
 * Mod entry point that loads the config into a static field, then registers an ALLOW_DEATH
 * listener that hands only server players to EventHandler.
 */
package me.telnero.deathspectator;

import me.telnero.deathspectator.Events.EventHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeathSpectator implements ModInitializer {
    public static final Logger LOG = LoggerFactory.getLogger("DeathSpectator");
    public static Config config;

    @Override
    public void onInitialize() {
        config = Config.load();
        // Non-players short-circuit to true and always die normally; for a player, a false answer
        // from the handler cancels the death.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, damage) ->
                !(entity instanceof class_3222 player) || EventHandler.onPlayerDeath(player, source, damage));
    }
}
