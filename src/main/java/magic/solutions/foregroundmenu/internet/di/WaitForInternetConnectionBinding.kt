/*
 * Binds the qualified wait-for-internet PushDatabase as the qualified IPushRepository, so
 * injecting that repository with the qualifier yields this database.
 */
package magic.solutions.foregroundmenu.internet.di

import dagger.Binds
import dagger.Module

import magic.solutions.foregroundmenu.magicpush.unlock.IPushRepository
import magic.solutions.foregroundmenu.magicpush.unlock.PushDatabase

@Module
interface WaitForInternetConnectionBinding {

    @Binds
    @WaitForInternetConnectionFeature
    fun bindRepo(@WaitForInternetConnectionFeature impl: PushDatabase):
            IPushRepository
}
