package magic.solutions.foregroundmenu.util;

import android.content.Context;

/**
 * Looks up the app's resources by name; 0 when there is none.
 */
public class ResUtils {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
