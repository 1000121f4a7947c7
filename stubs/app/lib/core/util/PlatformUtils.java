/*
 * Stand-in for the ad platform's on/off switch: on, unless a test turns it off.
 */
package app.lib.core.util;

public class PlatformUtils {
    private static boolean showEnabled = true;

    public static boolean isShowEnabled() {
        return showEnabled;
    }

    public static void setShowEnabled(boolean enabled) {
        showEnabled = enabled;
    }
}
