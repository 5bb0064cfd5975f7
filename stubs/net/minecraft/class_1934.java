// Stand-in: GameMode; field_9219 is SPECTATOR.
package net.minecraft;
public enum class_1934 { field_9219 }
