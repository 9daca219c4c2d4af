/*
 * Supplies PausedForHoursConstraint objects, each wrapping a CheckIfNotificationsArePausedUseCase.
 * get() draws a use case from the provider and hands it to newInstance, which calls the
 * constructor; create only wraps the provider, and nothing is cached, so each get() makes a new
 * constraint.
 */
package magic.solutions.foregroundmenu.constraint;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.pausedtime.domain.usecase.CheckIfNotificationsArePausedUseCase;

public final class PausedForHoursConstraint_Factory implements Factory<PausedForHoursConstraint> {
  /**
   * Sole dependency; the constraint receives whatever instance this provider returns when get()
   * runs.
   */
  private final Provider<CheckIfNotificationsArePausedUseCase> checkIfNotificationsArePausedUseCaseProvider;

  public PausedForHoursConstraint_Factory(
      Provider<CheckIfNotificationsArePausedUseCase> checkIfNotificationsArePausedUseCaseProvider) {
    this.checkIfNotificationsArePausedUseCaseProvider = checkIfNotificationsArePausedUseCaseProvider;
  }

  @Override
  public PausedForHoursConstraint get() {
    return newInstance(checkIfNotificationsArePausedUseCaseProvider.get());
  }

  public static PausedForHoursConstraint_Factory create(
      Provider<CheckIfNotificationsArePausedUseCase> checkIfNotificationsArePausedUseCaseProvider) {
    return new PausedForHoursConstraint_Factory(checkIfNotificationsArePausedUseCaseProvider);
  }

  public static PausedForHoursConstraint newInstance(
      CheckIfNotificationsArePausedUseCase checkIfNotificationsArePausedUseCase) {
    // Lets a component build the constraint directly from a use case it already holds.
    return new PausedForHoursConstraint(checkIfNotificationsArePausedUseCase);
  }
}
