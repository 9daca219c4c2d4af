/*
 * Dagger module that supplies the SharedPreferences qualified with PausedTimeSharedPreferences,
 * built by PausedTimeSharedPreferencesFactory from the injected Context.
 */
package magic.solutions.foregroundmenu.pausedtime.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeSharedPreferencesFactory

@Module
class PausedTimeModule {

  @Provides
  @PausedTimeSharedPreferences
  fun provideSharedPreferences(context: Context): SharedPreferences = PausedTimeSharedPreferencesFactory.create(context)
}
