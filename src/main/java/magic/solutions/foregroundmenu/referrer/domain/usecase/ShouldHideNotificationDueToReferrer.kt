/*
 * Reports whether to hide the notification: true only when both injected checks pass, and the
 * organic-referrer check runs only if the filter check passes.
 */
package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject

class ShouldHideNotificationDueToReferrer @Inject constructor(
    private val isReferrerFilterEnabled: IsReferrerFilterEnabled,
    private val isReferrerOrganic: IsReferrerOrganic,
) {
    operator fun invoke(): Boolean = isReferrerFilterEnabled() && isReferrerOrganic()
}
