/*
 * Thin wrapper over FirebaseAnalytics that sets A/B test user properties under fixed keys and logs
 * events, with debug log lines written before and after each event call.
 */
package magic.solutions.foregroundmenu.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import magic.solutions.foregroundmenu.log.DevLogs

class TrackerWrapper @Inject constructor(private val analytics: FirebaseAnalytics) {

    fun setTestId(testId: String) {
        analytics.setUserProperty(KEY_TEST_ID, testId)
    }

    fun setVariantId(variantId: String) {
        analytics.setUserProperty(KEY_VARIANT_ID, variantId)
    }

    fun setVariantName(variantName: String) {
        analytics.setUserProperty(KEY_VARIANT_NAME, variantName)
    }

    /**
     * With a null bundle the event is logged with no parameters.
     */
    fun trackEvent(name: String, bundle: Bundle? = null) {
        DevLogs.logDebug("TrackerWrapper#trackEvent_start")
        analytics.logEvent(name, bundle)
        DevLogs.logDebug("TrackerWrapper#trackEvent_finish")
    }

    companion object {
        /**
         * These strings are the user property names recorded in Firebase, so renaming one starts a
         * separate property.
         */
        private const val KEY_TEST_ID = "test_id"
        private const val KEY_VARIANT_NAME = "variant_name"
        private const val KEY_VARIANT_ID = "variant_id"
    }
}
