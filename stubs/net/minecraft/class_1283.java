// Stand-in: DamageTracker.
package net.minecraft;
public record class_1283(class_2561 method_5548) {
}
