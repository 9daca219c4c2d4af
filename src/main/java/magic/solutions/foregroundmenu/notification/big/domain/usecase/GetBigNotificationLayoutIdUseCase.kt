/*
 * Chooses the notification layout resource: the simple charging-window layout when
 * IsBigNotificationSupportedUseCase reports support, otherwise the charging-improver layout;
 * BigNotificationRemoteViewFactory builds its RemoteViews from the returned id.
 */
package magic.solutions.foregroundmenu.notification.big.domain.usecase

import javax.inject.Inject

import magic.solutions.foregroundmenu.R

class GetBigNotificationLayoutIdUseCase @Inject constructor(
    private val isBigNotificationSupported: IsBigNotificationSupportedUseCase,
) {
    operator fun invoke(): Int {
        return if (isBigNotificationSupported()) {
            R.layout.notification_charging_window_simple
        } else {
            R.layout.notification_charging_improver
        }
    }
}
