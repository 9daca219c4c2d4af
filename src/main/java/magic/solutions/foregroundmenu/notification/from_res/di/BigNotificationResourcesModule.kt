/*
 * Provides the feature's own private SharedPreferences file under the qualifier, and exposes the
 * runtime storage singleton for injection.
 */
package magic.solutions.foregroundmenu.notification.from_res.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import magic.solutions.foregroundmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage

@Module
class BigNotificationResourcesModule {

  companion object {

    private const val NAME_SHARED_PREFS = "BigNotificationResourcesSharedPrefs"
  }

  @Provides
  @BigNotificationFromResourcesFeature
  fun provideBigNotificationResourcesSharedPreferences(
    context: Context
  ): SharedPreferences {
    return context.getSharedPreferences(NAME_SHARED_PREFS, Context.MODE_PRIVATE)
  }

  @Provides
  fun provideRuntimeStorage(): BigNotificationResourcesRuntimeStorage = BigNotificationResourcesRuntimeStorage
}
