/*
 * Sets the setupOrganicTrafficRegexStringUseCase field on an OrganicTrafficSetterEntryPoint in one
 * of two ways. injectMembers pulls a fresh value from the provider on each call. The static helper
 * takes a ready value, and it is the form the component calls. Both paths end in the same single
 * field assignment.
 */
package magic.solutions.foregroundmenu.referrer.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.referrer.domain.usecase.SetupOrganicTrafficRegexStringUseCase;

public final class OrganicTrafficSetterEntryPoint_MembersInjector implements MembersInjector<OrganicTrafficSetterEntryPoint> {
  private final Provider<SetupOrganicTrafficRegexStringUseCase> setupOrganicTrafficRegexStringUseCaseProvider;

  public OrganicTrafficSetterEntryPoint_MembersInjector(
      Provider<SetupOrganicTrafficRegexStringUseCase> setupOrganicTrafficRegexStringUseCaseProvider) {
    this.setupOrganicTrafficRegexStringUseCaseProvider = setupOrganicTrafficRegexStringUseCaseProvider;
  }

  public static MembersInjector<OrganicTrafficSetterEntryPoint> create(
      Provider<SetupOrganicTrafficRegexStringUseCase> setupOrganicTrafficRegexStringUseCaseProvider) {
    return new OrganicTrafficSetterEntryPoint_MembersInjector(setupOrganicTrafficRegexStringUseCaseProvider);
  }

  @Override
  public void injectMembers(OrganicTrafficSetterEntryPoint instance) {
    injectSetupOrganicTrafficRegexStringUseCase(instance, setupOrganicTrafficRegexStringUseCaseProvider.get());
  }

  public static void injectSetupOrganicTrafficRegexStringUseCase(
      OrganicTrafficSetterEntryPoint instance,
      SetupOrganicTrafficRegexStringUseCase setupOrganicTrafficRegexStringUseCase) {
    // Writes the field directly, so the field must be visible from this package. The value is
    // stored exactly as given, with no null check.
    instance.setupOrganicTrafficRegexStringUseCase = setupOrganicTrafficRegexStringUseCase;
  }
}
