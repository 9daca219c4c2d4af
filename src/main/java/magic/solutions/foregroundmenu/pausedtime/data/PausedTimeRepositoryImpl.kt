/*
 * Keeps the instant until which notifications are paused, stored as epoch milliseconds in
 * SharedPreferences. pauseNotificationsForHours adds the requested hours to the current time and
 * writes the result through the pausedNotificationsTime property. Reading the property turns the
 * stored long back into a Date. Setting the property to null removes the key, which ends the
 * pause.
 */
package magic.solutions.foregroundmenu.pausedtime.data

import android.content.SharedPreferences

import java.util.Date

import javax.inject.Inject

import magic.solutions.foregroundmenu.pausedtime.di.PausedTimeSharedPreferences
import magic.solutions.foregroundmenu.pausedtime.domain.repo.PausedTimeRepository
import magic.solutions.foregroundmenu.pausedtime.domain.repo.PausedTimeStorage

class PausedTimeRepositoryImpl @Inject constructor(
    @PausedTimeSharedPreferences private val sharedPreferences: SharedPreferences
) : PausedTimeRepository, PausedTimeStorage {

    private companion object {
        const val TIME_NOTIFICATIONS_ARE_PAUSED_UNTIL =
            "TIME_NOTIFICATIONS_ARE_PAUSED_UNTIL"
        /**
         * Sentinel for "no pause stored". A real date at exactly -1 ms would also read back as
         * null.
         */
        const val DEFAULT_LONG_VALUE = -1L
        /**
         * 1,000 × 60 × 60 = 3,600,000 ms.
         */
        const val MILLIS_IN_HOUR: Long = 1_000 * 60 * 60
    }

    override var pausedNotificationsTime: Date?
        set(date) {
        // apply() saves to disk in the background, but it updates the in-memory values at once, so
        // the getter sees the new value straight away.
        sharedPreferences.edit()
            .apply {
                date?.let {
                    putLong(TIME_NOTIFICATIONS_ARE_PAUSED_UNTIL, it.time)
                } ?: run {
                    remove(TIME_NOTIFICATIONS_ARE_PAUSED_UNTIL)
                }
            }.apply()
    }

        get() {
        val value = sharedPreferences.getLong(TIME_NOTIFICATIONS_ARE_PAUSED_UNTIL, DEFAULT_LONG_VALUE)
        return if (value == DEFAULT_LONG_VALUE) null else Date(value)
    }

    override fun pauseNotificationsForHours(hours: Float) {
        val pausedUntilDate = calcPausedTime(hours)
        pausedNotificationsTime = pausedUntilDate
    }

    private fun calcPausedTime(hours: Float): Date {
        // For example, hours = 1.5 adds 5,400,000 ms. toLong drops any fractional millisecond, and
        // a negative hours value gives a time in the past.
        val value = System.currentTimeMillis() + (MILLIS_IN_HOUR * hours).toLong()
        return Date(value)
    }
}
