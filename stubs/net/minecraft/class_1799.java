// Stand-in: ItemStack.
package net.minecraft;
public record class_1799(class_1792 method_7909) {
    public static final class_1799 EMPTY = new class_1799(null);
    /**
     * Empty only for a null item here; Minecraft also counts air and a zero count.
     */
    public boolean method_7960() { return method_7909 == null; }
    public class_1799 method_7972() { return new class_1799(method_7909); }
}
