/*
 * Stores the last-shown value, the last used index and a list of strings as JSON in the feature's
 * qualified SharedPreferences, through the base wrapper's typed getters and setters. A missing
 * last-shown value or index reads as 0, while a missing list is passed on as null for the caller
 * to handle.
 */
package magic.solutions.foregroundmenu.notification.from_res.data.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.BaseSharedPreferencesWrapper
import magic.solutions.foregroundmenu.notification.from_res.di.BigNotificationFromResourcesFeature

class BigNotificationResourcesPersistentStorage @Inject constructor(
  @BigNotificationFromResourcesFeature sharedPreferences: SharedPreferences,
  gson: Gson
) : BaseSharedPreferencesWrapper(sharedPreferences, gson) {

  companion object {
    private const val KEY_LAST_SHOWN = "KEY_LAST_SHOWN"
    private const val KEY_RESOURCES_URI_COLLECTION = "KEY_RESOURCES_URI_COLLECTION"
    private const val KEY_LAST_USED_INDEX = "KEY_LAST_USED_INDEX"
  }

  fun getLastShown() = getLong(KEY_LAST_SHOWN) ?: 0L

  fun setLastShown(value: Long) = setLong(KEY_LAST_SHOWN, value)

  /**
   * The TypeToken carries the full List<String> type to getJson, which a plain class literal
   * cannot express at runtime; the repository turns a null result into an empty list.
   */
  fun getResourcesCollection(): List<String>? {
    val type = object : TypeToken<List<String>>() {}.type
    return getJson(KEY_RESOURCES_URI_COLLECTION, type)
  }

  fun setResourcesCollection(resources: List<String>) = setJson(KEY_RESOURCES_URI_COLLECTION, resources)

  fun getLastUsedIndex() = getLong(KEY_LAST_USED_INDEX) ?: 0L

  fun setLastUsedIndex(index: Long) = setLong(KEY_LAST_USED_INDEX, index)
}
