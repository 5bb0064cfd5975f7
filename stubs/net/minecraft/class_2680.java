// Stand-in: BlockState.
package net.minecraft;
import java.util.*;
public record class_2680(class_2248 block, Map<String, Object> values) {
    /**
     * Any property is accepted here; Minecraft throws for one the block lacks.
     */
    public class_2680 method_11657(String property, Object value) { Map<String, Object> with = new HashMap<>(values); with.put(property, value); return new class_2680(block, with); }
}
