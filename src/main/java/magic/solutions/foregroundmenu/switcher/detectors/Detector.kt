package magic.solutions.foregroundmenu.switcher.detectors

import android.content.Context

/**
 * Tells which app is in the foreground, or null when it can't.
 */
interface Detector {
    fun getForegroundApp(context: Context): String?
}
