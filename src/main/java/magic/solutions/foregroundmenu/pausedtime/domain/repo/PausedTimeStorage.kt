/*
 * Contract for reading and writing a nullable paused-notifications date.
 */
package magic.solutions.foregroundmenu.pausedtime.domain.repo

import java.util.Date

interface PausedTimeStorage {
  var pausedNotificationsTime: Date?
}
