/*
 * Dagger-style factory that produces OrganicTrafficReferrerValidator objects, taking the
 * regex-string use case from a Provider each time get() runs. create() wraps a provider into a
 * factory and newInstance() does the plain construction, so injected and direct callers build the
 * validator the same way.
 */
package magic.solutions.foregroundmenu.referrer.domain.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.domain.usecase.GetOrganicTrafficRegexStringUseCase;

public final class OrganicTrafficReferrerValidator_Factory implements Factory<OrganicTrafficReferrerValidator> {
  private final Provider<GetOrganicTrafficRegexStringUseCase> getOrganicTrafficRegexStringUseCaseProvider;

  public OrganicTrafficReferrerValidator_Factory(
      Provider<GetOrganicTrafficRegexStringUseCase> getOrganicTrafficRegexStringUseCaseProvider) {
    this.getOrganicTrafficRegexStringUseCaseProvider = getOrganicTrafficRegexStringUseCaseProvider;
  }

  @Override
  public OrganicTrafficReferrerValidator get() {
    // Asks the provider on every call, so whether the use case is shared between validators
    // depends on how the provider is scoped.
    return newInstance(getOrganicTrafficRegexStringUseCaseProvider.get());
  }

  public static OrganicTrafficReferrerValidator_Factory create(
      Provider<GetOrganicTrafficRegexStringUseCase> getOrganicTrafficRegexStringUseCaseProvider) {
    return new OrganicTrafficReferrerValidator_Factory(getOrganicTrafficRegexStringUseCaseProvider);
  }

  public static OrganicTrafficReferrerValidator newInstance(
      GetOrganicTrafficRegexStringUseCase getOrganicTrafficRegexStringUseCase) {
    return new OrganicTrafficReferrerValidator(getOrganicTrafficRegexStringUseCase);
  }
}
