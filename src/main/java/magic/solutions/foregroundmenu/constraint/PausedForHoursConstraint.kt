/*
 * Constraint that resolves synchronously with the result of invoking the injected pause-check use
 * case as a function, under the reason key pauseForHours.
 */
package magic.solutions.foregroundmenu.constraint

import javax.inject.Inject
import magic.solutions.foregroundmenu.pausedtime.domain.usecase.CheckIfNotificationsArePausedUseCase

class PausedForHoursConstraint @Inject constructor(
    private val checkIfNotificationsArePausedUseCase: CheckIfNotificationsArePausedUseCase
) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(checkIfNotificationsArePausedUseCase())
    }

    override fun getReason(): String {
        return "pauseForHours"
    }
}
