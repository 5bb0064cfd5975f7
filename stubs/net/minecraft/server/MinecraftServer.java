// Stand-in: MinecraftServer.
package net.minecraft.server;
import java.util.ArrayList;
import java.util.concurrent.*;
import net.minecraft.*;
public class MinecraftServer {
    private class_3324 playerManager = new class_3324(new ArrayList<>());
    private class_2170 commandManager = new class_2170();
    public BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    /**
     * Only queued here; Minecraft runs tasks on its server thread.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public class_2168 method_3739() { return new class_2168(0); }
    public class_2170 method_3734() { return commandManager; }
    public class_3324 method_3760() { return playerManager; }
}
