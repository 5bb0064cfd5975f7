// Stand-in: ItemEntity.
package net.minecraft;
public class class_1542 extends class_1297 {
    /**
     * The stack is ignored here; Minecraft's ItemEntity keeps it.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(world); this.x = x; this.y = y; this.z = z; }
}
