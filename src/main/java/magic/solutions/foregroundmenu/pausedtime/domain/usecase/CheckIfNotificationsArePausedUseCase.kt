/*
 * Reports whether notifications are still paused by comparing the current time with the end date
 * kept in PausedTimeRepositoryImpl. A missing date means not paused, and an expired date is
 * cleared as a side effect.
 */
package magic.solutions.foregroundmenu.pausedtime.domain.usecase

import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryImpl
import java.util.Date
import javax.inject.Inject

class CheckIfNotificationsArePausedUseCase @Inject constructor(
  private val repo: PausedTimeRepositoryImpl
){

  operator fun invoke(): Boolean {
    val timeNotificationsArePausedUntil = repo.pausedNotificationsTime ?: return false
    return areNotificationsStillPaused(timeNotificationsArePausedUntil)
  }

  private fun areNotificationsStillPaused(timeNotificationsArePausedUntil: Date): Boolean {
    // Date.after is strict, so at exactly the end millisecond notifications still count as paused.
    val areNotificationsNoLongerPaused = Date(System.currentTimeMillis()).after(timeNotificationsArePausedUntil)
    if (areNotificationsNoLongerPaused) repo.pausedNotificationsTime = null
    return !areNotificationsNoLongerPaused
  }
}
