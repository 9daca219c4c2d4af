package magic.solutions.foregroundmenu.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

/**
 * Loads a push icon from its URL, blocking the calling thread (a worker's); null when it can't be
 * had.
 */
public class IconLoader {

    public static Bitmap loadIcon(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
