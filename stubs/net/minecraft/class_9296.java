// Stand-in: ProfileComponent.
package net.minecraft;
public record class_9296(com.mojang.authlib.GameProfile gameProfile) {
}
