// Stand-in: World.
package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public class class_1937 {
    public MinecraftServer server = new MinecraftServer();
    public class_5819 field_9229 = new class_5819();
    public List<class_1297> entities = new ArrayList<>();
    public Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Flags are ignored here; Minecraft uses them for block updates.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); blockEntities.put(pos, state.block() == class_2246.field_10432 ? new class_2631() : null); return true; }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
}
