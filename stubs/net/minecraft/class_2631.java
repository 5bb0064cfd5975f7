// Stand-in: SkullBlockEntity.
package net.minecraft;
public class class_2631 extends class_2586 {
    public class_9296 owner;
    public void method_11333(class_9296 owner) { this.owner = owner; }
}
