/*
 * Contract for pausing notifications for a fractional number of hours.
 */
package magic.solutions.foregroundmenu.pausedtime.domain.repo

interface PausedTimeRepository {
  fun pauseNotificationsForHours(hours: Float)
}
