// Stand-in: GameProfile.
package com.mojang.authlib;
public record GameProfile(String name) {
}
