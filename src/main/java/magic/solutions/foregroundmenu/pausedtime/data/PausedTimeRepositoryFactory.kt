/*
 * Builds a PausedTimeRepository by hand, without injection, by opening the dedicated preferences
 * file and wrapping it in PausedTimeRepositoryImpl.
 */
package magic.solutions.foregroundmenu.pausedtime.data

import android.content.Context

import magic.solutions.foregroundmenu.pausedtime.domain.repo.PausedTimeRepository

object PausedTimeRepositoryFactory {
    fun create(context: Context): PausedTimeRepository {
        val pausedTimeSharedPreferences =
            PausedTimeSharedPreferencesFactory.create(context)
        return PausedTimeRepositoryImpl(pausedTimeSharedPreferences)
    }
}
