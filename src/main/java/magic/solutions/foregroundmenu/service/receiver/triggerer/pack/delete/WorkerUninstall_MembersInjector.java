/*
 * Sets five fields of a WorkerUninstall that already exists, from stored providers. They are the
 * package-keyed template and trigger use cases, the config mapper under the field name
 * paramsMapper, the style mapper, and the package-keyed shown use case. injectMembers calls get()
 * on each provider in field order and hands the value to a static setter that assigns the field
 * directly, which relies on sharing the worker's package. The set matches
 * WorkerInstall_MembersInjector except that the shown use case field here is named
 * packTemplateShownUseCase, not templateShown.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.delete;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageConfigMapper;
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageStyleMapper;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTemplateUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.GetPackTriggerUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.pack.PackTemplateShownUseCase;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class WorkerUninstall_MembersInjector implements MembersInjector<WorkerUninstall> {
  /**
   * The pack use cases take a package name as well as the event type, unlike the simple ones the
   * battery workers use.
   */
  private final Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider;

  private final Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider;

  private final Provider<MessageConfigMapper> paramsMapperProvider;

  private final Provider<MessageStyleMapper> messageStyleMapperProvider;

  private final Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider;

  /**
   * Parameter order matches the field order and the order of the assignments in injectMembers.
   */
  public WorkerUninstall_MembersInjector(Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider, Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider, Provider<MessageConfigMapper> paramsMapperProvider, Provider<MessageStyleMapper> messageStyleMapperProvider, Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider) {
    this.getPackTemplateUseCaseProvider = getPackTemplateUseCaseProvider;
    this.getPackTriggerUseCaseProvider = getPackTriggerUseCaseProvider;
    this.paramsMapperProvider = paramsMapperProvider;
    this.messageStyleMapperProvider = messageStyleMapperProvider;
    this.packTemplateShownUseCaseProvider = packTemplateShownUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WorkerUninstall> create(Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider, Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider, Provider<MessageConfigMapper> paramsMapperProvider, Provider<MessageStyleMapper> messageStyleMapperProvider, Provider<PackTemplateShownUseCase> packTemplateShownUseCaseProvider) {
    return new WorkerUninstall_MembersInjector(getPackTemplateUseCaseProvider, getPackTriggerUseCaseProvider, paramsMapperProvider, messageStyleMapperProvider, packTemplateShownUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkerUninstall instance) {
    // Fields are assigned in this order. If a get() throws, the fields after it are not set on
    // that instance.
    injectGetPackTemplateUseCase(instance, getPackTemplateUseCaseProvider.get());
    injectGetPackTriggerUseCase(instance, getPackTriggerUseCaseProvider.get());
    injectParamsMapper(instance, paramsMapperProvider.get());
    injectMessageStyleMapper(instance, messageStyleMapperProvider.get());
    injectPackTemplateShownUseCase(instance, packTemplateShownUseCaseProvider.get());
  }

  /**
   * Direct assignment with no null check; null is stored as passed.
   */
  public static void injectGetPackTemplateUseCase(WorkerUninstall instance, GetPackTemplateUseCase getPackTemplateUseCase) {
    instance.getPackTemplateUseCase = getPackTemplateUseCase;
  }

  /**
   * Same direct assignment, for the package trigger lookup.
   */
  public static void injectGetPackTriggerUseCase(WorkerUninstall instance, GetPackTriggerUseCase getPackTriggerUseCase) {
    instance.getPackTriggerUseCase = getPackTriggerUseCase;
  }

  /**
   * The config mapper is stored under the name paramsMapper. A renamed field on the worker must be
   * matched here.
   */
  public static void injectParamsMapper(WorkerUninstall instance, MessageConfigMapper paramsMapper) {
    instance.paramsMapper = paramsMapper;
  }

  /**
   * Same direct assignment, for the style mapper.
   */
  public static void injectMessageStyleMapper(WorkerUninstall instance, MessageStyleMapper messageStyleMapper) {
    instance.messageStyleMapper = messageStyleMapper;
  }

  /**
   * The setter name follows the worker's field name packTemplateShownUseCase, which differs from
   * the templateShown name in WorkerInstall.
   */
  public static void injectPackTemplateShownUseCase(WorkerUninstall instance, PackTemplateShownUseCase packTemplateShownUseCase) {
    instance.packTemplateShownUseCase = packTemplateShownUseCase;
  }
}
