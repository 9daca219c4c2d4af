/*
 * Keeps the resource list in process memory only; until storeValue runs, reads give an empty list.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.storage

object BigNotificationResourcesRuntimeStorage {

  private var uriList: List<String>? = null

  fun getUriList() = uriList ?: emptyList()

  fun storeValue(list: List<String>) {
    uriList = list
  }
}
