package magic.solutions.foregroundmenu.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to the screen's pixels.
 */
public class ScreenUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
