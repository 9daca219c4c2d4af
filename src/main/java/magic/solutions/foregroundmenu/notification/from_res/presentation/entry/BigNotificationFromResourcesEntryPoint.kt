/*
 * Accepts asset strings from outside and hands them to PutBigNotificationResources, injecting
 * itself from the component holder on first use.
 */
package magic.solutions.foregroundmenu.notification.from_res.presentation.entry

import javax.inject.Inject

import magic.solutions.foregroundmenu.notification.from_res.di.BigNotificationFromResourcesComponentHolder
import magic.solutions.foregroundmenu.notification.from_res.domain.usecase.PutBigNotificationResources

class BigNotificationFromResourcesEntryPoint {

    private var isInjected = false

    @Inject
    lateinit var putResources: PutBigNotificationResources

    fun setAssets(
        assets: List<String>
    ) {
        inject()
        putResources.invoke(assets)
    }

    private fun inject() {
        // The flag limits injection to once per instance; later calls reuse the injected use case.
        if (isInjected) return

        BigNotificationFromResourcesComponentHolder.getComponent().inject(this)
        isInjected = true
    }
}
