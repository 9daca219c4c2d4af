package magic.solutions.foregroundmenu.app.di

import android.app.KeyguardManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.security.SecureRandom
import magic.solutions.foregroundmenu.extentions.GsonFactory
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApi

/**
 * Application-wide bindings, built once on the application context by DiHelper.
 */
@Module
class AppModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context.applicationContext

    @Provides
    fun provideGson(): Gson = GsonFactory.instance.create()

    @Provides
    fun provideKeyguardManager(context: Context): KeyguardManager =
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Provides
    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun provideSecureRandom(): SecureRandom = SecureRandom()

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideLogEntriesApi(): LogEntriesApi = LogEntriesApi
}
