/*
 * Builds one OrganicTrafficSetterComponent on the first getComponent call, passing
 * DiHelper.appModule, and returns that same instance on later calls.
 */
package magic.solutions.foregroundmenu.referrer.di

import magic.solutions.foregroundmenu.app.di.DiHelper

internal object OrganicTrafficSetterComponentHolder {

    private lateinit var componentInstance: OrganicTrafficSetterComponent
    private var isInitialized = false

    fun getComponent(): OrganicTrafficSetterComponent {
        initializeComponent()
        return componentInstance
    }

    /**
     * The flag guards the lateinit field, so componentInstance is read only after this method has
     * assigned it.
     */
    private fun initializeComponent() {
        if (isInitialized) {
            return
        }

        componentInstance = DaggerOrganicTrafficSetterComponent
            .builder()
            .appModule(DiHelper.appModule)
            .build()

        isInitialized = true
    }
}
