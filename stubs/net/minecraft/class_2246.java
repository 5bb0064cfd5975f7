// Stand-in: Blocks.
package net.minecraft;
public interface class_2246 {
    class_2248 field_10620 = new class_2248("oak_fence");
    class_2248 field_10432 = new class_2248("player_head");
}
