/*
 * Callback contract that receives opened push notifications and refreshed token and idfa pairs.
 */
package magic.solutions.foregroundmenu.magicpush.rn

import magic.solutions.foregroundmenu.magicpush.entity.MagicPushNotificationContext

interface IMPNotificationEvent {
    fun onNotificationOpened(result: MagicPushNotificationContext)
    fun onTokenRefresh(token: String, idfa: String)

}
