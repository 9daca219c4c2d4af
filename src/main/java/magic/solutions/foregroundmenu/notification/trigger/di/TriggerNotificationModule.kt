/*
 * Supplies a Dagger binding for the private SharedPreferences file used by notification triggers,
 * tagged with the TriggersSharedPreferences qualifier so it stays apart from other
 * SharedPreferences bindings.
 */
package magic.solutions.foregroundmenu.notification.trigger.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

@Module
class TriggerNotificationModule {

    @Provides
    @TriggersSharedPreferences
    fun provideTriggersSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(TRIGGERS_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val TRIGGERS_SHARED_PREFERENCES_NAME = "triggersSharedPreferences"
    }
}
