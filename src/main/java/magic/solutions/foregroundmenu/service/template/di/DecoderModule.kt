/*
 * Dagger module that assembles one TemplateDecoder from five decoders, which Dagger builds through
 * their @Inject constructors. The module chains them with addDecoder. The method has no scope
 * annotation, so each request for a TemplateDecoder runs it again and builds a new chain.
 */
package magic.solutions.foregroundmenu.service.template.di

import dagger.Module
import dagger.Provides

import magic.solutions.foregroundmenu.service.template.TemplateDecoder
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom
import magic.solutions.foregroundmenu.service.template.decoder.AppNum
import magic.solutions.foregroundmenu.service.template.decoder.Brand
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion
import magic.solutions.foregroundmenu.service.template.decoder.RandomJunkSize

@Module
class DecoderModule {

    /**
     * The decoders of a push text, applied in this order.
     */
    @Provides
    fun provideTemplateDecoder(
        anyRandom: AnyRandom,
        brand: Brand,
        appNum: AppNum,
        osVersion: OsVersion,
        randomJunkSize: RandomJunkSize
    ): TemplateDecoder = TemplateDecoder.build()
        .addDecoder(anyRandom)
        .addDecoder(brand)
        .addDecoder(appNum)
        .addDecoder(osVersion)
        .addDecoder(randomJunkSize)
}
