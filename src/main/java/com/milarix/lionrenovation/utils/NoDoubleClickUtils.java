/*
 * Blocks repeated clicks app-wide with one shared timestamp, and initLastClickTime clears it so
 * the next call passes.
 */
package com.milarix.lionrenovation.utils;

public class NoDoubleClickUtils {
    private static long lastClickTime;
    private static final int SPACE_TIME = 1000;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // The time is saved even for a rejected click, so taps 800 ms apart stay blocked.
        lastClickTime = currentTime;
        return isClick2;
    }
}
