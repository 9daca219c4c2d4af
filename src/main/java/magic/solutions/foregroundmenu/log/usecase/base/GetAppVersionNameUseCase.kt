/*
 * Delegates to the Context extension buildVersionName and returns its string unchanged for log
 * entries.
 */
package magic.solutions.foregroundmenu.log.usecase.base

import android.content.Context

import javax.inject.Inject

import magic.solutions.foregroundmenu.log.logenrties.buildVersionName

class GetAppVersionNameUseCase @Inject constructor(
    private val context: Context
) {
    operator fun invoke(): String = context.buildVersionName()
}
