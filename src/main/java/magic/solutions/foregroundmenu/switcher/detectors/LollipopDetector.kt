/*
 * Reports the package that most recently moved to the foreground by replaying the last hour of
 * usage events. It returns null without usage-stats permission or when no such event exists.
 */
package magic.solutions.foregroundmenu.switcher.detectors

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import magic.solutions.foregroundmenu.switcher.hasUsageStatsPermission

class LollipopDetector() : Detector {

    override fun getForegroundApp(context: Context): String? {
        if (!hasUsageStatsPermission(context)) return null
        val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        var result: String? = null
        val time = System.currentTimeMillis()
        // The window is 1000*3600 ms, one hour back from now; each later matching event overwrites
        // result, so the last one read wins.
        val stats = usage.queryEvents(time - 1000*3600, time)
        val event = UsageEvents.Event()
        while (stats.hasNextEvent()) {
            stats.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND)
                result = event.packageName
        }
        return result
    }
}
