/*
 * Constraint that resolves synchronously with the result of invoking the injected referrer use
 * case as a function, under the reason key disabledForOrganic.
 */
package magic.solutions.foregroundmenu.constraint

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer

class ReferrerConstraint @Inject constructor(
    private val shouldHideNotificationDueToReferrer: ShouldHideNotificationDueToReferrer
) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(shouldHideNotificationDueToReferrer())
    }

    override fun getReason(): String {
        return "disabledForOrganic"
    }
}
