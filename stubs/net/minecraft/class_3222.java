// Stand-in: ServerPlayerEntity.
package net.minecraft;
import com.mojang.authlib.GameProfile;
import java.util.*;
public class class_3222 extends class_1309 {
    public class_3244 field_13987 = new class_3244();
    public List<class_2561> chat = new ArrayList<>();
    public class_1702 hunger = new class_1702();
    public class_1661 inventory = new class_1661();
    public Map<String, Integer> stats = new HashMap<>();
    public class_1934 gameMode;
    public boolean respawnRequested;
    public int experienceLevel, experiencePoints;
    /**
     * Joins the player list itself; in Minecraft, PlayerManager adds players on connect.
     */
    public class_3222(class_1937 world, String name) { super(world); this.name = name; world.server.method_3760().method_14571().add(this); }
    /**
     * Always main slot 0 here; Minecraft uses the selected hotbar slot.
     */
    public class_1799 method_6047() { return inventory.field_7547.get(0); }
    public class_1799 method_6079() { return inventory.field_7544.get(0); }
    public void method_43496(class_2561 message) { chat.add(message); }
    public class_1702 method_7344() { return hunger; }
    public boolean method_7336(class_1934 mode) { return gameMode != (gameMode = mode); }
    public void method_7331() { respawnRequested = true; }
    public void method_7281(String stat) { stats.merge(stat, 1, Integer::sum); }
    public class_1661 method_31548() { return inventory; }
    public void method_14252(int level) { experienceLevel = level; }
    public void method_14228(int points) { experiencePoints = points; }
    public GameProfile method_7334() { return new GameProfile(name); }
    public String toString() { return "health " + health + ", food " + hunger.foodLevel + ", " + gameMode + ", XP " + experienceLevel + "/" + experiencePoints + ", " + stats + ", respawn " + respawnRequested; }
}
