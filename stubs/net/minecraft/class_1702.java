// Stand-in: HungerManager.
package net.minecraft;
public class class_1702 {
    public int foodLevel;
    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
}
