/*
 * Dagger graph, built from ReferrerModule and AppModule, that fills the injected fields of
 * OrganicTrafficSetterEntryPoint.
 */
package magic.solutions.foregroundmenu.referrer.di

import dagger.Component
import magic.solutions.foregroundmenu.app.di.AppModule

@Component(
    modules = [
        ReferrerModule::class,
        AppModule::class
    ]
)
internal interface OrganicTrafficSetterComponent {

    fun inject(entryPoint: OrganicTrafficSetterEntryPoint)
}
