/*
 * Takes one use case from its provider on each injection and assigns it directly to the worker's
 * package-visible field.
 */
package magic.solutions.foregroundmenu.magicpush.web.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.magicpush.web.usecase.UpdateTriggersUseCase;

/**
 * Sets the useCase field on a worker that WorkManager has already created.
 */
public final class UpdateTriggersWorker_MembersInjector implements MembersInjector<UpdateTriggersWorker> {
  private final Provider<UpdateTriggersUseCase> useCaseProvider;

  public UpdateTriggersWorker_MembersInjector(Provider<UpdateTriggersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<UpdateTriggersWorker> create(Provider<UpdateTriggersUseCase> useCaseProvider) {
    return new UpdateTriggersWorker_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(UpdateTriggersWorker instance) {
    // The provider is asked again on every call, and its binding decides whether the use case is
    // shared or fresh.
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Static, so code that already holds a use case can set the field without a provider.
   */
  public static void injectUseCase(UpdateTriggersWorker instance, UpdateTriggersUseCase useCase) {
    instance.useCase = useCase;
  }
}
