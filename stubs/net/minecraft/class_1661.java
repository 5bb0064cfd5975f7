// Stand-in: PlayerInventory.
package net.minecraft;
import java.util.*;
public class class_1661 {
    public List<class_1799> field_7547 = slots(36);
    public List<class_1799> field_7548 = slots(4);
    public List<class_1799> field_7544 = slots(1);
    static List<class_1799> slots(int size) { return new ArrayList<>(Collections.nCopies(size, class_1799.EMPTY)); }
    public void method_7378(class_1799 stack) { for (var slots : List.of(field_7547, field_7548, field_7544)) slots.replaceAll(s -> s == stack ? class_1799.EMPTY : s); }
}
