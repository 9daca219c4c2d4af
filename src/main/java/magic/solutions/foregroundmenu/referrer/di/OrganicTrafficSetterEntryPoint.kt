/*
 * Lets callers store the organic-traffic regex string without holding the Dagger graph; the first
 * setRegexString call injects the use case through the holder's component, and later calls reuse
 * it.
 */
package magic.solutions.foregroundmenu.referrer.di

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.domain.usecase.SetupOrganicTrafficRegexStringUseCase

internal class OrganicTrafficSetterEntryPoint {

    private var isInjected = false

    @Inject
    protected lateinit var setupOrganicTrafficRegexStringUseCase: SetupOrganicTrafficRegexStringUseCase

    /**
     * Injection must come before invoke, because the lateinit field is unassigned until then.
     */
    fun setRegexString(regexString: String) {
        inject()
        setupOrganicTrafficRegexStringUseCase.invoke(regexString)
    }

    private fun inject() {
        if (isInjected) {
            return
        }

        OrganicTrafficSetterComponentHolder.getComponent().inject(this)
        isInjected = true
    }

}
