/*
 * Creates AdNumberConstraint objects for Dagger. Each one is built around an IAdRepository fetched
 * from the stored provider at the moment get is called.
 */
package magic.solutions.foregroundmenu.ad.domain.constraint;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.ad.data.IAdRepository;

public final class AdNumberConstraint_Factory implements Factory<AdNumberConstraint> {
  private final Provider<IAdRepository> repositoryProvider;

  public AdNumberConstraint_Factory(Provider<IAdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdNumberConstraint get() {
    return newInstance(repositoryProvider.get());
  }

  public static AdNumberConstraint_Factory create(Provider<IAdRepository> repositoryProvider) {
    return new AdNumberConstraint_Factory(repositoryProvider);
  }

  /**
   * It takes the interface rather than AdRepository, so any IAdRepository implementation can be
   * handed in directly by a caller.
   */
  public static AdNumberConstraint newInstance(IAdRepository repository) {
    return new AdNumberConstraint(repository);
  }
}
