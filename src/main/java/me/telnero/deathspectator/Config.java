/*
 * Holds the mod's settings as public fields that Gson maps to and from a pretty-printed JSON file
 * under config/DeathSpectator, relative to the working directory. load writes a file of defaults
 * when none exists and then always reads the file back, so keys left out of the file keep the
 * defaults set by the no-arg constructor.
 */
package me.telnero.deathspectator;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Config {
    public boolean enabled = true;
    public boolean deathMessage_enabled = true;
    public String deathMessage_message = "%death_message%";
    public boolean inventoryDrop = true;
    public boolean titleSubtitle_enabled = true;
    public String titleSubtitle_title = "You died!";
    public String titleSubtitle_subtitle = "Spectating";
    /**
     * Seconds: DeathSpectatorTest expects the defaults of 1, 3 and 1 to reach the fade packet as
     * 20, 60 and 20.
     */
    public int titleSubtitle_fadeIn = 1;
    public int titleSubtitle_duration = 3;
    public int titleSubtitle_fadeOut = 1;
    public boolean uhcMode;

    public static Config load() {
        Path file = Path.of("config/DeathSpectator/config.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(new Config()));
            }
            return gson.fromJson(Files.readString(file), Config.class);
        } catch (IOException e) {
            // Any read or write failure becomes unchecked, so mod start-up fails instead of
            // running without a config.
            throw new RuntimeException(e);
        }
    }
}
