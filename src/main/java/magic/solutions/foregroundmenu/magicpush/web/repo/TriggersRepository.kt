/*
 * Serves the list of registration triggers. It reuses the locally stored copy while that copy is
 * non-empty and younger than twelve hours, and otherwise fetches a fresh set from the remote
 * service. A successful fetch records test-group data on the tracker, reports the download, and
 * then overwrites the stored triggers and timestamp. Any failure is reported and rethrown.
 */
package magic.solutions.foregroundmenu.magicpush.web.repo

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.TrackerWrapper
import magic.solutions.foregroundmenu.log.usecase.ConfigDownloadFailedUseCase
import magic.solutions.foregroundmenu.log.usecase.ConfigDownloadedUseCase
import magic.solutions.foregroundmenu.magicpush.web.base.MagicApiService
import magic.solutions.foregroundmenu.magicpush.web.entity.ApiException
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationRequestFactory
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTestGroupData
import magic.solutions.foregroundmenu.magicpush.web.entity.RegistrationTrigger
import magic.solutions.foregroundmenu.magicpush.web.sharedprefs.TriggersLocalStorage

class TriggersRepository @Inject constructor(
  private val registrationRequestFactory: RegistrationRequestFactory,
  private val storage: TriggersLocalStorage,
  private val service: MagicApiService,
  private val configDownloadedUseCase: ConfigDownloadedUseCase,
  private val configDownloadFailedUseCase: ConfigDownloadFailedUseCase,
  private val trackerWrapper: TrackerWrapper
) {

  suspend fun getTriggers(): List<RegistrationTrigger> {

    // Both checks must pass, so an empty stored list forces a fetch even when its timestamp is
    // fresh.
    if (isCacheUpToDate() && isCachePresent()) return storage.triggers.toList()

    try {
      val request = registrationRequestFactory.createRequest()
      val registrationInfo = service.getTriggers(request)
      registrationInfo?.testGroupData?.let { setTestProperties(it) }
      configDownloadedUseCase.invoke(registrationInfo)
      // A null response becomes an empty list, which is still stored and timestamped.
      val triggers = registrationInfo?.triggers ?: emptyList()
      storage.putTriggers(triggers)
      // The timestamp is written only after the triggers are stored, so an exception earlier in
      // the block leaves the previous timestamp.
      storage.timeStamp = Date().time
      return triggers
    } catch (e: ApiException.ConfigDownloadFailedException) {
      configDownloadFailedUseCase.invoke(e.message)
      throw e
    } catch (e: Exception) {
      // Exceptions without a message are rethrown without being reported.
      e.message?.let { configDownloadFailedUseCase.invoke(it) }
      throw e
    }
  }

  private fun setTestProperties(testProperties: RegistrationTestGroupData) {
    trackerWrapper.setTestId(testProperties.id.toString())
    trackerWrapper.setVariantId(testProperties.variantId.toString())
    trackerWrapper.setVariantName(testProperties.variantName)
  }

  private fun isCachePresent(): Boolean = storage.triggers.isNotEmpty()

  private fun isCacheUpToDate(): Boolean {
    storage.timeStamp?.let { timeStamp ->
      val time = Date().time
      // An age of 43,199,999 ms counts as fresh and 43,200,000 ms as stale, and a missing
      // timestamp counts as stale.
      if (time - timeStamp < CACHE_OUTDATED) {
        return true
      }
    }
    return false
  }

  companion object {
    /**
     * Twelve hours in milliseconds, which is 43,200,000.
     */
    private val CACHE_OUTDATED = TimeUnit.MILLISECONDS.convert(12, TimeUnit.HOURS)
  }
}
