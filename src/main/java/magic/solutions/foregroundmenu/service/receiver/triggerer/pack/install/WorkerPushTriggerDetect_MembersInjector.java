/*
 * Sets the single @Inject field of a WorkerPushTriggerDetect that already exists. injectMembers
 * calls get() on the stored provider and assigns the result through the static setter, which
 * writes the field directly. doWork runs this on every start.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.log.usecase.TriggerWorkedUseCase;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class WorkerPushTriggerDetect_MembersInjector implements MembersInjector<WorkerPushTriggerDetect> {
  /**
   * The provider is held, so each injection calls get() again.
   */
  private final Provider<TriggerWorkedUseCase> triggerWorkedUseCaseProvider;

  public WorkerPushTriggerDetect_MembersInjector(Provider<TriggerWorkedUseCase> triggerWorkedUseCaseProvider) {
    this.triggerWorkedUseCaseProvider = triggerWorkedUseCaseProvider;
  }

  public static MembersInjector<WorkerPushTriggerDetect> create(Provider<TriggerWorkedUseCase> triggerWorkedUseCaseProvider) {
    return new WorkerPushTriggerDetect_MembersInjector(triggerWorkedUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkerPushTriggerDetect instance) {
    // If get() throws, the field stays unset and the use-case call in doWork throws.
    injectTriggerWorkedUseCase(instance, triggerWorkedUseCaseProvider.get());
  }

  /**
   * Direct write with no null check; the field is internal in Kotlin, and this class reaches it
   * directly.
   */
  public static void injectTriggerWorkedUseCase(WorkerPushTriggerDetect instance, TriggerWorkedUseCase triggerWorkedUseCase) {
    instance.triggerWorkedUseCase = triggerWorkedUseCase;
  }
}
