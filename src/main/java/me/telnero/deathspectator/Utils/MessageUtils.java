/*
 * Rewrites &-prefixed codes either as Minecraft section-sign codes or as ANSI escapes for a
 * console.
 */
package me.telnero.deathspectator.Utils;

import java.util.regex.Pattern;

public class MessageUtils {
    private static final Pattern CODE = Pattern.compile("&([0-9a-fk-or])");
    private static final String CODES = "0123456789abcdefklmnor";
    /**
     * ANSI is indexed by position in CODES, so both must keep the same order: &4 gives 31, &l 1,
     * &r 0.
     */
    private static final String[] ANSI = "30 34 32 36 31 35 33 37 90 94 92 96 91 95 93 97 5 1 9 4 3 0".split(" ");

    public static String color(String message) {
        // An & before any character outside 0-9, a-f, k-o and r is left as is, so "&z" survives.
        return CODE.matcher(message).replaceAll("\u00A7$1");
    }

    public static String ansiColor(String message) {
        return CODE.matcher(message).replaceAll(code -> "\u001B[" + ANSI[CODES.indexOf(code.group(1))] + "m");
    }
}
