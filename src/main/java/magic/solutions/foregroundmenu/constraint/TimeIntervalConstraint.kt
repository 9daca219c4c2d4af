/*
 * Constraint that rate-limits an action per prefsTag, keeping the last allowed run time in the
 * RUN_PREFERENCE shared preferences and resolving true while the interval has not yet passed.
 */
package magic.solutions.foregroundmenu.constraint

import android.content.Context
import java.util.concurrent.TimeUnit

class TimeIntervalConstraint(
    private val context: Context,
    private val minIntervalH: Float,
    private val prefsTag: String
) : IConstraint {
    override fun execute(resolve: Callback) {
        // The result is inverted, and checking has a side effect: a passing check stores the
        // current time, which starts a new interval.
        resolve.resolve(!canRun(context, minIntervalH, prefsTag))
    }

    private fun canRun(context: Context, minIntervalHours: Float, prefsTag: String): Boolean {
        val minIntervalMillis = hoursToMills(minIntervalHours)
        val keyName = prefsTag + "MIN_INTERVAL_HOURS"
        var result = false
        val preferences = context.getSharedPreferences("RUN_PREFERENCE", Context.MODE_PRIVATE)
        val lastRunTime = preferences.getLong(keyName, 0L)
        val currentTime = System.currentTimeMillis()
        // With no stored time the default of 0 makes the gap huge, so the first call passes; 1.5
        // hours gives 5,400,000 ms.
        if (currentTime - lastRunTime >= minIntervalMillis) {
            result = true
        }
        if (result) {
            preferences.edit().putLong(keyName, currentTime).apply()
        }
        return result
    }

    fun hoursToMills(minIntervalHours: Float): Long {
        // Hours are converted through whole minutes, so 0.01 hours (0.6 minutes) truncates to 0
        // ms.
        return TimeUnit.MINUTES.toMillis((minIntervalHours * 60).toLong())
    }

    override fun getReason(): String = "minIntervalHours"
}
