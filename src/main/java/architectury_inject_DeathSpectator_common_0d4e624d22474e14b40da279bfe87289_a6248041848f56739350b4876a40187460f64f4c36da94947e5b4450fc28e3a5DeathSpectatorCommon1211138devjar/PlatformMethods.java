/*
 * Reports the current platform target as a constant string, which is always "fabric".
 */
package architectury_inject_DeathSpectator_common_0d4e624d22474e14b40da279bfe87289_a6248041848f56739350b4876a40187460f64f4c36da94947e5b4450fc28e3a5DeathSpectatorCommon1211138devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
