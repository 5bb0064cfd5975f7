// Stand-in: Items.
package net.minecraft;
public interface class_1802 {
    class_1792 field_8288 = new class_1792("totem_of_undying");
}
