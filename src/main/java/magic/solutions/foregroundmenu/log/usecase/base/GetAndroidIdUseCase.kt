/*
 * Reads an identifier through IDFA.getIDFA on Dispatchers.IO, off the caller's thread, then stores
 * it in ReferrerStorage.idfa before returning it, so each call overwrites the stored value.
 */
package magic.solutions.foregroundmenu.log.usecase.base

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import magic.solutions.foregroundmenu.magicpush.utils.IDFA
import magic.solutions.foregroundmenu.referrer.data.ReferrerStorage

class GetAndroidIdUseCase @Inject constructor(
    private val context: Context,
    private val storage: ReferrerStorage
){
    suspend operator fun invoke(): String {
        return withContext(Dispatchers.IO) {
            IDFA.getIDFA(context)
        }.apply {
            storage.idfa = this
        }
    }
}
