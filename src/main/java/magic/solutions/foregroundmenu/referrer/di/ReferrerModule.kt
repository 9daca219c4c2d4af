/*
 * Supplies the private SharedPreferences file that ReferrerStorage receives under the
 * ReferrerSharedPreferences qualifier.
 */
package magic.solutions.foregroundmenu.referrer.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
internal class ReferrerModule {

    companion object {
        private const val REFERRER_SHARED_PREFERENCES_NAME = "referrerSharedPreferences"
    }

    /**
     * Every provision opens the same named file, so all holders see the same stored values.
     */
    @Provides
    @ReferrerSharedPreferences
    fun provideReferrerSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(REFERRER_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
