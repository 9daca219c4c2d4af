/*
 * Returns the user-visible Android release string from Build.VERSION.RELEASE.
 */
package magic.solutions.foregroundmenu.log.usecase.base

import android.os.Build

import javax.inject.Inject

class GetOsNameUseCase @Inject constructor() {
    operator fun invoke(): String = Build.VERSION.RELEASE

}
