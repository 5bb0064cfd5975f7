// Stand-in: Block.
package net.minecraft;
import java.util.Map;
public record class_2248(String name) {
    public class_2680 method_9564() { return new class_2680(this, Map.of()); }
}
