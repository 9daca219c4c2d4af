/*
 * Validates by trial: it runs the same locale mapping that GetBigNotificationFromResources uses
 * and throws the result away.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.validator

import javax.inject.Inject

import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase
import magic.solutions.foregroundmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper

class BigNotificationResourceValidator @Inject constructor(
    private val mapper: BigNotificationFromResourceMapper,
    private val getLocaleUseCase: GetLocaleUseCase
) {
    // A resource is valid if it can be mapped for the current locale
    fun isValid(uri: String): Boolean {
        return try {
            mapper.map(uri, getLocaleUseCase.invoke())
            true
        } catch (t: Exception) {
            false
        }
    }
}
