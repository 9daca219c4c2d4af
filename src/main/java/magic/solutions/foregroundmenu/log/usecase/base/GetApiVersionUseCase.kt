/*
 * Reports the running device's integer SDK level from Build.VERSION.SDK_INT.
 */
package magic.solutions.foregroundmenu.log.usecase.base

import android.os.Build

import javax.inject.Inject

class GetApiVersionUseCase @Inject constructor() {
    operator fun invoke(): Int = Build.VERSION.SDK_INT

}
