/*
 * Builds CheckIfNotificationsArePausedUseCase objects for Dagger, each wrapping a
 * PausedTimeRepositoryImpl. get() fetches a repository from the provider and hands it to
 * newInstance, which calls the use case constructor, so every get() creates a new use case.
 * Whether the repository is shared depends on that provider's binding.
 */
package magic.solutions.foregroundmenu.pausedtime.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.pausedtime.data.PausedTimeRepositoryImpl;

public final class CheckIfNotificationsArePausedUseCase_Factory implements Factory<CheckIfNotificationsArePausedUseCase> {
  private final Provider<PausedTimeRepositoryImpl> repoProvider;

  public CheckIfNotificationsArePausedUseCase_Factory(
      Provider<PausedTimeRepositoryImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckIfNotificationsArePausedUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CheckIfNotificationsArePausedUseCase_Factory create(
      Provider<PausedTimeRepositoryImpl> repoProvider) {
    return new CheckIfNotificationsArePausedUseCase_Factory(repoProvider);
  }

  public static CheckIfNotificationsArePausedUseCase newInstance(PausedTimeRepositoryImpl repo) {
    return new CheckIfNotificationsArePausedUseCase(repo);
  }
}
