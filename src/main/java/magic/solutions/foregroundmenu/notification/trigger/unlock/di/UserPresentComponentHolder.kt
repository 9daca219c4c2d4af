/*
 * Holds one process-wide UserPresentComponent, built on first access and reused afterwards.
 */
package magic.solutions.foregroundmenu.notification.trigger.unlock.di

object UserPresentComponentHolder {
    val component: UserPresentComponent by lazy {
        DaggerUserPresentComponent.create()
    }
}
