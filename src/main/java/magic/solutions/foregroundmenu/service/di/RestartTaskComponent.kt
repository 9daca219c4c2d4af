/*
 * Dagger component built from the app and referrer modules, used to inject dependencies into the
 * fields of a RestartTask passed in.
 */
package magic.solutions.foregroundmenu.service.di

import dagger.Component

import magic.solutions.foregroundmenu.app.di.AppModule
import magic.solutions.foregroundmenu.referrer.di.ReferrerModule
import magic.solutions.foregroundmenu.service.restarter.RestartTask

@Component(modules = [AppModule::class, ReferrerModule::class])
interface RestartTaskComponent {
    fun inject(task: RestartTask)
}
