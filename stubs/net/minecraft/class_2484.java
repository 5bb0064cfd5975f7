// Stand-in: SkullBlock.
package net.minecraft;
public interface class_2484 {
    String field_11505 = "rotation";
}
