package magic.solutions.foregroundmenu.app.di

/**
 * Holds the application's module; MagicPushApplication sets it in onCreate. The component keeps
 * no state of its own, so each caller gets one built on the current module.
 */
object DiHelper {

    lateinit var appModule: AppModule

    fun provideAppComponent(): AppComponent = DaggerAppComponent.builder().appModule(appModule).build()
}
