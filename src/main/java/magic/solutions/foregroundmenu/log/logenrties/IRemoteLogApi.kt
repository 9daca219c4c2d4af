/*
 * Declares a suspending sender that takes a map of event parameters and returns a success flag.
 */
package magic.solutions.foregroundmenu.log.logenrties

interface IRemoteLogApi {
    suspend fun sendEvent(params: Map<String, Any?>): Boolean
}
