/*
 * Builds the registration payload from the FCM token, device facts supplied by injected use cases,
 * and the current timezone offset.
 */
package magic.solutions.foregroundmenu.magicpush.web.entity

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magic.solutions.foregroundmenu.log.usecase.base.GetAndroidIdUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetApiVersionUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetAppVersionNameUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetLocaleUseCase
import magic.solutions.foregroundmenu.log.usecase.base.GetOsNameUseCase
import magic.solutions.foregroundmenu.magicpush.utils.getCurrentTimezoneOffset
import magic.solutions.foregroundmenu.magicpush.utils.getFirebaseToken

/**
 * Arguments are evaluated in the order written. The token is fetched first on the IO dispatcher,
 * and the other values are read afterwards on the caller's dispatcher. If fetching the token
 * throws, no request is built. The idfa field is filled from the Android id use case.
 */
class RegistrationRequestFactory @Inject constructor(
    private val context: Context,
    private val getAndroidIdUseCase: GetAndroidIdUseCase,
    private val getAppVersionNameUseCase: GetAppVersionNameUseCase,
    private val getOsNameUseCase: GetOsNameUseCase,
    private val getApiVersionUseCase: GetApiVersionUseCase,
    private val getLocaleUseCase: GetLocaleUseCase
) {
    /**
     * Waits for the FCM token off the main thread.
     */
    suspend fun createRequest(): RegistrationRequest = RegistrationRequest(
        token = withContext(Dispatchers.IO) { getFirebaseToken(context) },
        idfa = getAndroidIdUseCase(),
        appVersion = getAppVersionNameUseCase(),
        osName = getOsNameUseCase(),
        apiVersion = getApiVersionUseCase(),
        locale = getLocaleUseCase(),
        timezoneOffset = getCurrentTimezoneOffset()
    )
}
