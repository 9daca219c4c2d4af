package magic.solutions.foregroundmenu.notification.from_res.di

import magic.solutions.foregroundmenu.app.di.DiHelper

/**
 * Builds the feature component on first request, using the shared AppModule from DiHelper, and
 * returns that same instance on every later call. The isInitialized flag stops the lateinit field
 * from being read before it is set.
 */
object BigNotificationFromResourcesComponentHolder {

  private lateinit var component: BigNotificationFromResourcesComponent
  private var isInitialized = false

  fun getComponent(): BigNotificationFromResourcesComponent {
    initializeComponent()
    return component
  }

  private fun initializeComponent() {
    if (isInitialized) return
    component = DaggerBigNotificationFromResourcesComponent
      .builder()
      .appModule(DiHelper.appModule)
      .build()
    isInitialized = true
  }
}
