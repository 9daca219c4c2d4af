/*
 * Suspending calls that post an event or the device registration and report success as a Boolean.
 */
package magic.solutions.foregroundmenu.magicpush.web.base

import magic.solutions.foregroundmenu.magicpush.web.entity.EventReq
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequest

interface NotificationServiceApi {

    suspend fun sendEvent(data: EventReq): Boolean

    suspend fun sendToken(data: RegistrationRequest): Boolean
}
