/*
 * Returns the notification data for the resource at the stored last-used index, mapped for the
 * current locale; that index is the one BigNotificationFromResourcesShown advances after each
 * display.
 */
package magic.solutions.foregroundmenu.notification.from_res.domain.usecase

import java.io.IOException

import javax.inject.Inject

import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase
import magic.solutions.foregroundmenu.notification.big.data.BigNotificationData
import magic.solutions.foregroundmenu.notification.from_res.data.repository.BigNotificationResourcesRepository
import magic.solutions.foregroundmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper

class GetBigNotificationFromResources @Inject constructor(
    private val repository: BigNotificationResourcesRepository,
    private val mapper: BigNotificationFromResourceMapper,
    private val getLocaleUseCase: GetLocaleUseCase
) {
    @Throws(IOException::class)
    fun invoke(): BigNotificationData {
        // The Long index is cut to Int; an index out of range, or an empty list, makes this lookup
        // throw.
        val asset = repository.getResources()[repository.getLastUsedIndex().toInt()]
        val locale = getLocaleUseCase.invoke()
        return mapper.map(asset, locale)
    }
}
