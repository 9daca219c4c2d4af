/*
 * Forwards analytics events to Logentries, but only events that carry a Logentries label. For such
 * an event, the base message map built from that label gets every non-null event field added to
 * it. The combined map is then handed to the API wrapper's scheduleEvent. The private key
 * constants give the outgoing field names, and three ID fields pass through toInt() before they
 * are stored.
 */
package magic.solutions.foregroundmenu.analytics.impl.entity

import javax.inject.Inject
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsData
import magic.solutions.foregroundmenu.analytics.domain.entity.AnalyticsSender
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper
import magic.solutions.foregroundmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase

class LogentriesAnalyticsSender @Inject constructor(
    private val logEntries: LogEntriesApiWrapper,
    private val getBaseAnalyticsMessageUseCase: GetBaseAnalyticsMessageUseCase
) : AnalyticsSender {

    /**
     * An event whose logentriesLabel is null is dropped without error, and nothing is scheduled.
     */
    override suspend fun sendAnalyticsData(data: AnalyticsData) {
        data.logentriesLabel?.let {
            logEntries.scheduleEvent(
                combineAnalytics(it, data)
            )
        }
    }

    /**
     * Starts from the map the base-message use case returns for the label and mutates it with
     * putAll. Any event field therefore replaces a base entry under the same key.
     */
    private suspend fun combineAnalytics(
        label: String,
        data: AnalyticsData
    ): LinkedHashMap<String, Any?> {
        val result = getBaseAnalyticsMessageUseCase.invoke(label)
        result.putAll(data.toLogentriesHashMap())
        return result
    }

    /**
     * Null fields are skipped rather than stored as null, so the map only holds keys for values
     * that are set. For example, an event with only pushType and token set yields a two-entry map.
     */
    private fun AnalyticsData.toLogentriesHashMap(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            mailingId?.let {
                put(LOGENTRIES_MAILING_ID_KEY, it)
            }
            sequenceId?.let {
                put(LOGENTRIES_SEQUENCE_ID_KEY, it)
            }
            templateId?.let {
                put(LOGENTRIES_TEMPLATE_ID_KEY, it)
            }
            pushFlow?.let {
                put(LOGENTRIES_PUSH_FLOW_ID_KEY, it)
            }
            pushType?.let {
                put(LOGENTRIES_PUSH_TYPE_KEY, it)
            }
            firebasePayload?.let {
                put(LOGENTRIES_FIREBASE_PAYLOAD_KEY, it)
            }
            declineReason?.let {
                put(LOGENTRIES_DECLINE_REASON_KEY, it)
            }
            remoteConfig?.let {
                put(LOGENTRIES_REMOTE_CONFIG_KEY, it)
            }
            trigger?.let {
                put(LOGENTRIES_TRIGGER_KEY, it)
            }
            behavior?.let {
                put(LOGENTRIES_BEHAVIOR_KEY, it)
            }
            variantItemId?.let {
                // Converted with toInt() before storing, like testId and testVariantId below.
                put(LOGENTRIES_TEST_VARIANT_ITEM_ID_KEY, it.toInt())
            }
            config?.let {
                put(LOGENTRIES_CONFIG_KEY, it)
            }
            // Stored under failReason rather than a key matching the property name.
            downloadConfigFailReason?.let {
                put(LOGENTRIES_DOWNLOAD_CONFIG_FAIL_REASON_KEY, it)
            }
            token?.let {
                put(LOGENTRIES_TOKEN_KEY, it)
            }
            testId?.let {
                put(LOGENTRIES_TEST_ID_KEY, it.toInt())
            }
            testVariantId?.let {
                put(LOGENTRIES_TEST_VARIANT_ID_KEY, it.toInt())
            }
            messagePriority?.let {
                put(LOGENTRIES_MESSAGE_PRIORITY_KEY, it)
            }
        }
    }

    /**
     * Most keys equal their AnalyticsData property names. The exceptions are test_variant_item_id
     * for variantItemId, failReason for downloadConfigFailReason, and variantId for testVariantId.
     */
    private companion object {
        const val LOGENTRIES_MAILING_ID_KEY = "mailingId"
        const val LOGENTRIES_SEQUENCE_ID_KEY = "sequenceId"
        const val LOGENTRIES_TEMPLATE_ID_KEY = "templateId"
        const val LOGENTRIES_PUSH_FLOW_ID_KEY = "pushFlow"
        const val LOGENTRIES_PUSH_TYPE_KEY = "pushType"
        const val LOGENTRIES_FIREBASE_PAYLOAD_KEY = "firebasePayload"
        const val LOGENTRIES_DECLINE_REASON_KEY = "declineReason"
        const val LOGENTRIES_REMOTE_CONFIG_KEY = "remoteConfig"
        const val LOGENTRIES_TRIGGER_KEY = "trigger"
        const val LOGENTRIES_BEHAVIOR_KEY = "behavior"
        const val LOGENTRIES_TEST_VARIANT_ITEM_ID_KEY = "test_variant_item_id"
        const val LOGENTRIES_CONFIG_KEY = "config"
        const val LOGENTRIES_DOWNLOAD_CONFIG_FAIL_REASON_KEY = "failReason"
        const val LOGENTRIES_TOKEN_KEY = "token"
        const val LOGENTRIES_TEST_ID_KEY = "testId"
        const val LOGENTRIES_TEST_VARIANT_ID_KEY = "variantId"
        const val LOGENTRIES_MESSAGE_PRIORITY_KEY = "messagePriority"
    }
}
