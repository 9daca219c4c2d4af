/*
 * Dagger module that supplies the AdFeature-qualified SharedPreferences by passing the graph's
 * Context to AdSharedPreferencesFactory, and AdRepository receives this instance through its
 * qualified constructor parameter.
 */
package magic.solutions.foregroundmenu.ad.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import magic.solutions.foregroundmenu.ad.data.AdSharedPreferencesFactory

@Module
class AdModule {

    @Provides
    @AdFeature
    fun provideSharedPreferences(context: Context, adSharedPreferencesFactory: AdSharedPreferencesFactory): SharedPreferences {
        return adSharedPreferencesFactory.build(context)
    }
}
