/*
 * Dagger factory that yields a TemplateDecoder. It holds the module and one provider per decoder.
 * Each get pulls one instance from every provider and passes them to the module's provide method.
 * The static create builds the factory with those providers, and the static provideTemplateDecoder
 * can be called directly with ready decoders. A null result from the module raises an exception
 * instead of being passed on.
 */
package magic.solutions.foregroundmenu.service.template.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.service.template.TemplateDecoder;
import magic.solutions.foregroundmenu.service.template.decoder.AnyRandom;
import magic.solutions.foregroundmenu.service.template.decoder.AppNum;
import magic.solutions.foregroundmenu.service.template.decoder.Brand;
import magic.solutions.foregroundmenu.service.template.decoder.OsVersion;
import magic.solutions.foregroundmenu.service.template.decoder.RandomJunkSize;

public final class DecoderModule_ProvideTemplateDecoderFactory implements Factory<TemplateDecoder> {
  /**
   * The module whose provide method is called. DecoderModule has no fields, so any instance
   * behaves the same.
   */
  private final DecoderModule module;

  private final Provider<AnyRandom> anyRandomProvider;

  private final Provider<Brand> brandProvider;

  private final Provider<AppNum> appNumProvider;

  private final Provider<OsVersion> osVersionProvider;

  private final Provider<RandomJunkSize> randomJunkSizeProvider;

  public DecoderModule_ProvideTemplateDecoderFactory(DecoderModule module,
      Provider<AnyRandom> anyRandomProvider, Provider<Brand> brandProvider,
      Provider<AppNum> appNumProvider, Provider<OsVersion> osVersionProvider,
      Provider<RandomJunkSize> randomJunkSizeProvider) {
    this.module = module;
    this.anyRandomProvider = anyRandomProvider;
    this.brandProvider = brandProvider;
    this.appNumProvider = appNumProvider;
    this.osVersionProvider = osVersionProvider;
    this.randomJunkSizeProvider = randomJunkSizeProvider;
  }

  @Override
  public TemplateDecoder get() {
    // The providers are asked in the argument order of the module method, once for each call to
    // get. Whether a decoder is new each time depends on its provider.
    return provideTemplateDecoder(module, anyRandomProvider.get(), brandProvider.get(),
        appNumProvider.get(), osVersionProvider.get(), randomJunkSizeProvider.get());
  }

  public static DecoderModule_ProvideTemplateDecoderFactory create(DecoderModule module,
      Provider<AnyRandom> anyRandomProvider, Provider<Brand> brandProvider,
      Provider<AppNum> appNumProvider, Provider<OsVersion> osVersionProvider,
      Provider<RandomJunkSize> randomJunkSizeProvider) {
    return new DecoderModule_ProvideTemplateDecoderFactory(module, anyRandomProvider, brandProvider,
        appNumProvider, osVersionProvider, randomJunkSizeProvider);
  }

  public static TemplateDecoder provideTemplateDecoder(DecoderModule instance, AnyRandom anyRandom,
      Brand brand, AppNum appNum, OsVersion osVersion, RandomJunkSize randomJunkSize) {
    // checkNotNullFromProvides throws when the @Provides method returned null, because this
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplateDecoder(anyRandom, brand, appNum, osVersion, randomJunkSize));
  }
}
