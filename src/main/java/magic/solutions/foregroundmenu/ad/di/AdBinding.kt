/*
 * Dagger module that makes AdRepository the injected implementation wherever IAdRepository is
 * requested.
 */
package magic.solutions.foregroundmenu.ad.di

import dagger.Binds
import dagger.Module

import magic.solutions.foregroundmenu.ad.data.AdRepository
import magic.solutions.foregroundmenu.ad.data.IAdRepository

@Module
interface AdBinding {

    @Binds
    fun bindAdRepository(impl: AdRepository): IAdRepository
}
