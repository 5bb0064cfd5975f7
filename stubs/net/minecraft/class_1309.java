// Stand-in: LivingEntity.
package net.minecraft;
public class class_1309 extends class_1297 {
    public float health;
    public class_1309(class_1937 world) { super(world); }
    /**
     * Unclamped here; Minecraft clamps health to between zero and max health.
     */
    public void method_6033(float health) { this.health = health; }
    public class_1283 method_6066() { return new class_1283(class_2561.method_43470(name + " died")); }
}
