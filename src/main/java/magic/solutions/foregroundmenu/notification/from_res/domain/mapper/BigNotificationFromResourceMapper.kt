/*
 * Reads a JSON asset that maps keys such as "common" and locale codes to partial notification
 * data, then merges those entries into one BigNotificationData. map opens and parses the file and
 * picks the common, requested-locale and English entries. The private extensions then fill each
 * field from the locale entry first, then common, then English, and finally a default.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.mapper

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStreamReader

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.data.NotificationBehavior
import magic.solutions.foregroundmenu.notification.from_res.data.model.BigNotificationFromResourcesData

import okhttp3.internal.closeQuietly

class BigNotificationFromResourceMapper @Inject constructor(
  private val gson: Gson,
  private val context: Context
) {

  companion object {
    private const val KEY_COMMON = "common"
    private const val KEY_LOCALE_DEFAULT = "en"
  }

  fun map(
    uri: String,
    locale: String
  ): BigNotificationData {
    // uri is a path inside the app's assets; AssetManager.open throws IOException if no such file
    // exists.
    val inputStream = context.assets.open(uri)
    val reader = InputStreamReader(inputStream)
    // Define the type for the data
    val objectType = object : TypeToken<Map<String, BigNotificationFromResourcesData>>() {}.type

    // Deserialize the JSON into a map
    val jsonData: Map<String, BigNotificationFromResourcesData> = gson.fromJson(reader, objectType)

    // The "common" entry is required, and the !! throws if it is absent.
    val defaultData = jsonData[KEY_COMMON]!!
    // Either locale entry may be absent, and a null just passes on to the next source. For
    // example, locale "de" with no "de" key resolves every field from common and then from "en".
    val localeSpecificData = jsonData[locale]
    val englishData = jsonData[KEY_LOCALE_DEFAULT]

    inputStream.closeQuietly()
    reader.closeQuietly()

    return defaultData.buildBigNotificationData(localeSpecificData, englishData)
  }

  /**
   * Precedence example: if the locale entry has title "Hallo" and "en" has "Hello", the title is
   * "Hallo". Without a locale entry, "Hello" is used only when common has no title; if no source
   * has one, the title is "".
   */
  private fun BigNotificationFromResourcesData.buildBigNotificationData(
    localeSpecific: BigNotificationFromResourcesData?,
    defaultLocale: BigNotificationFromResourcesData?
  ): BigNotificationData {
    val commonData = this
    // styleTag comes only from common and is serialized back to a JSON string, so an absent tag
    // becomes the text "null". android12ButtonText has no "" fallback and can stay null.
    return BigNotificationData(
      title = localeSpecific?.title ?: commonData.title ?: defaultLocale?.title ?: "",
      description = localeSpecific?.description ?: commonData.description ?: defaultLocale?.description ?: "",
      icon = localeSpecific?.icon ?: commonData.icon ?: defaultLocale?.icon ?: "",
      buttonPrimaryText = localeSpecific?.buttonPrimaryText ?: commonData.buttonPrimaryText ?: defaultLocale?.buttonPrimaryText ?: "",
      buttonSecondaryText = localeSpecific?.buttonSecondaryText ?: commonData.buttonSecondaryText ?: defaultLocale?.buttonSecondaryText
      ?: "",
      pushFlow = localeSpecific?.pushFlow ?: commonData.pushFlow ?: defaultLocale?.pushFlow ?: "",
      behavior = buildBehavior(localeSpecific, defaultLocale),
      styleTag = gson.toJson(commonData.styleTag),
      android12ButtonText = localeSpecific?.android12ButtonText ?: commonData.android12ButtonText ?: defaultLocale?.android12ButtonText
    )
  }

  /**
   * showAfterUnlockSeconds follows the same locale, then common, then English order, and falls
   * back to 0 when no entry sets a behavior value.
   */
  private fun BigNotificationFromResourcesData.buildBehavior(
    localeSpecific: BigNotificationFromResourcesData?,
    defaultLocale: BigNotificationFromResourcesData?
  ): NotificationBehavior {
    val commonData = this
    return NotificationBehavior(
      showAfterUnlockSeconds = localeSpecific?.behavior?.showAfterUnlockSeconds ?: commonData.behavior?.showAfterUnlockSeconds
      ?: defaultLocale?.behavior?.showAfterUnlockSeconds ?: 0
    )
  }
}
