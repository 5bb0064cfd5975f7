// Stand-in: ServerPlayNetworkHandler.
package net.minecraft;
import java.util.*;
public class class_3244 {
    public List<Object> packets = new ArrayList<>();
    /**
     * Only collects packets in a list, so nothing reaches a client.
     */
    public void method_14364(Object packet) { packets.add(packet); }
}
