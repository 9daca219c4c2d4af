/*
 * Builds the common analytics payload as a LinkedHashMap, so keys keep the order label, androidId,
 * appVersion, osName, apiVersion, locale. The label may be null. Because the identifier lookup
 * suspends on IO and rewrites the stored identifier, each call does both.
 */
package magic.solutions.foregroundmenu.log.usecase.base

import javax.inject.Inject

class GetBaseAnalyticsMessageUseCase @Inject constructor(
    private val getAndroidIdUseCase: GetAndroidIdUseCase,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase,
    private val getOsNameUseCase: GetOsNameUseCase,
    private val getApiVersionUseCase: GetApiVersionUseCase,
    private val getLocaleUseCase: GetLocaleUseCase
) {
    suspend operator fun invoke(label: String?) = linkedMapOf<String, Any?>(
        "label" to label,
        "androidId" to getAndroidIdUseCase(),
        "appVersion" to getAppVersionNameUseCase(),
        "osName" to getOsNameUseCase(),
        "apiVersion" to getApiVersionUseCase(),
        "locale" to getLocaleUseCase()
    )
}
