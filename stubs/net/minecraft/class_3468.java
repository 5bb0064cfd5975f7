// Stand-in: Stats.
package net.minecraft;
public interface class_3468 {
    String field_15421 = "deaths";
}
