/*
 * Context extensions that get the app's Dagger component from DiHelper and the foreground state
 * from AppLifeCycleHelper; neither uses the receiver Context.
 */
package magic.solutions.foregroundmenu.extentions

import android.content.Context
import magic.solutions.foregroundmenu.app.di.AppComponent
import magic.solutions.foregroundmenu.app.di.DiHelper
import magic.solutions.foregroundmenu.lifecycle.AppLifeCycleHelper

fun Context.getAppComponent(): AppComponent {
    return DiHelper.provideAppComponent()
}

fun Context.isAppInForeground() = AppLifeCycleHelper.isResumed()
