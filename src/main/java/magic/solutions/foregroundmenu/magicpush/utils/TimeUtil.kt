/*
 * Returns the default time zone's current offset from UTC in whole seconds, including daylight
 * saving; for example, UTC+05:30 gives 19800.
 */
package magic.solutions.foregroundmenu.magicpush.utils

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

internal fun getCurrentTimezoneOffset(): Int {
    val tz: TimeZone = TimeZone.getDefault()
    val cal: Calendar = GregorianCalendar.getInstance(tz)
    val offsetInMillis = tz.getOffset(cal.timeInMillis)
    return offsetInMillis / 1000
}
