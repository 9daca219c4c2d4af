package magic.solutions.foregroundmenu.referrer.domain.usecase

import javax.inject.Inject
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

class CheckExceptionalDevice @Inject constructor(
    private val storage: ReferrerStorage,
    private val isExceptionalDevice: IsExceptionalDevice,
) {

    /**
     * Returns early when didCheckExceptional is set; otherwise stores a fresh lookup in
     * isExceptional and marks the check as done.
     */
    operator fun invoke() {
        if (storage.didCheckExceptional) {
            return
        }

        val isExceptional = isExceptionalDevice()
        storage.isExceptional = isExceptional
        storage.didCheckExceptional = true
    }
}
