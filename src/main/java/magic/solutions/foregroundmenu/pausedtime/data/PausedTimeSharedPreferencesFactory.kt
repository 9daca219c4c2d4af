/*
 * Opens the private SharedPreferences file that holds the pause time. Each call uses the same
 * name, so readers and writers share one store.
 */
package magic.solutions.foregroundmenu.pausedtime.data

import android.content.Context
import android.content.SharedPreferences

object PausedTimeSharedPreferencesFactory {
    private const val PAUSED_FOR_TIME_SHARED_PREFS_NAME = "pausedForTimeSharedPrefs"

    fun create(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            PAUSED_FOR_TIME_SHARED_PREFS_NAME, Context.MODE_PRIVATE
        )
    }
}
