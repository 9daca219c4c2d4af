/*
 * Puts a SharedPreferences-backed store and an in-memory list behind one API: putResources keeps
 * the saved list and saved index in step, and getResources reads only from memory.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.repository

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.from_res.data.storage.BigNotificationResourcesPersistentStorage
import magic.solutions.foregroundmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage

class BigNotificationResourcesRepository @Inject constructor(
  private val persistentStorage: BigNotificationResourcesPersistentStorage,
  private val runtimeStorage: BigNotificationResourcesRuntimeStorage
) {

  fun putResources(resources: List<String>) {
    val oldResourcesCollection: List<String> = persistentStorage.getResourcesCollection().orEmpty()
    // The index is reset only when the list differs, so passing the same list again (for example
    // {a,b} twice) keeps the saved index; a changed list starts again from 0.
    if (oldResourcesCollection != resources) {
      persistentStorage.setLastUsedIndex(0L)
      persistentStorage.setResourcesCollection(resources)
    }
    runtimeStorage.storeValue(resources)
  }

  /**
   * The memory list is never filled from the saved copy, so this returns an empty list until
   * putResources has run in the current process.
   */
  fun getResources() = runtimeStorage.getUriList()

  fun getLastUsedIndex() = persistentStorage.getLastUsedIndex()

  fun setLastUsedIndex(index: Long) {
    persistentStorage.setLastUsedIndex(index)
  }

  fun getLastShown() = persistentStorage.getLastShown()

  fun setLastShown(lastShown: Long) {
    persistentStorage.setLastShown(lastShown)
  }
}
