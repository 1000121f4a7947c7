/*
 * Gives the screen width and converts dp to pixels, both from the system display metrics.
 */
package app.lib.core.util;

import android.content.res.Resources;

public class DisplayUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // At density 3, 2.5 dp gives 7.5, which rounds to 8 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
