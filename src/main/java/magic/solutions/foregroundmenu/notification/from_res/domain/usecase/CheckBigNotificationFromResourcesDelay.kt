/*
 * Tells whether the configured cycle delay has passed since the last notification was shown.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.from_res.data.repository.BigNotificationResourcesRepository

class CheckBigNotificationFromResourcesDelay @Inject constructor(
    private val repository: BigNotificationResourcesRepository,
    private val getCycleNotificationDelayMillis: GetCycleNotificationDelayMillis
) {
    fun invoke(): Boolean {
        val diff = System.currentTimeMillis() - repository.getLastShown()
        // Both values are cut to whole minutes first: 299 min 59 s elapsed against a 300-minute
        // delay gives 299 < 300, so false.
        return TimeUnit.MILLISECONDS.toMinutes(diff) >= TimeUnit.MILLISECONDS.toMinutes(getCycleNotificationDelayMillis.invoke())
    }
}
