// Stand-in: CommandManager.
package net.minecraft;
import java.util.*;
public class class_2170 {
    public List<String> ran = new ArrayList<>();
    /**
     * Only recorded and printed here; Minecraft parses and runs the command.
     */
    public void method_44252(class_2168 source, String command) { ran.add(source.level() + " " + command); System.out.println("[server] " + command); }
}
