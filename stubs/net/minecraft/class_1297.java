// Stand-in: Entity.
package net.minecraft;
public class class_1297 {
    public class_1937 world;
    public double x, y, z;
    public float yaw;
    public String name;
    public class_1297(class_1937 world) { this.world = world; }
    public net.minecraft.server.MinecraftServer method_5682() { return world.server; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_36454() { return yaw; }
    public String method_5820() { return name; }
    /**
     * The empty body drops the velocity; Minecraft's Entity stores it.
     */
    public void method_18800(double vx, double vy, double vz) {}
}
