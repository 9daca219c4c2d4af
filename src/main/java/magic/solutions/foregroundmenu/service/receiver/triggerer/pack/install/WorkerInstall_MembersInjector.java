/*
 * Sets the five @Inject fields of a WorkerInstall that already exists, through Dagger's
 * MembersInjector. The providers are kept from construction. injectMembers calls get() on each one
 * in field order and passes the value to a static setter that assigns the field directly, which
 * works because this class sits in the worker's package. The field names follow the worker:
 * paramsMapper for the config mapper and templateShown for the shown use case. A rename on either
 * side must be matched here.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.pack.install;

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
public final class WorkerInstall_MembersInjector implements MembersInjector<WorkerInstall> {
  /**
   * Providers are stored, not values, so each injectMembers call gets what its provider returns
   * then.
   */
  private final Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider;

  private final Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider;

  private final Provider<MessageConfigMapper> paramsMapperProvider;

  private final Provider<MessageStyleMapper> messageStyleMapperProvider;

  private final Provider<PackTemplateShownUseCase> templateShownProvider;

  /**
   * Parameter order matches the field order and the order of the assignments in injectMembers.
   */
  public WorkerInstall_MembersInjector(Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider, Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider, Provider<MessageConfigMapper> paramsMapperProvider, Provider<MessageStyleMapper> messageStyleMapperProvider, Provider<PackTemplateShownUseCase> templateShownProvider) {
    this.getPackTemplateUseCaseProvider = getPackTemplateUseCaseProvider;
    this.getPackTriggerUseCaseProvider = getPackTriggerUseCaseProvider;
    this.paramsMapperProvider = paramsMapperProvider;
    this.messageStyleMapperProvider = messageStyleMapperProvider;
    this.templateShownProvider = templateShownProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WorkerInstall> create(Provider<GetPackTemplateUseCase> getPackTemplateUseCaseProvider, Provider<GetPackTriggerUseCase> getPackTriggerUseCaseProvider, Provider<MessageConfigMapper> paramsMapperProvider, Provider<MessageStyleMapper> messageStyleMapperProvider, Provider<PackTemplateShownUseCase> templateShownProvider) {
    return new WorkerInstall_MembersInjector(getPackTemplateUseCaseProvider, getPackTriggerUseCaseProvider, paramsMapperProvider, messageStyleMapperProvider, templateShownProvider);
  }

  @Override
  public void injectMembers(WorkerInstall instance) {
    // Assignments run in this order. If a provider throws, the later fields stay unset, and
    // reading one of those lateinit fields throws.
    injectGetPackTemplateUseCase(instance, getPackTemplateUseCaseProvider.get());
    injectGetPackTriggerUseCase(instance, getPackTriggerUseCaseProvider.get());
    injectParamsMapper(instance, paramsMapperProvider.get());
    injectMessageStyleMapper(instance, messageStyleMapperProvider.get());
    injectTemplateShown(instance, templateShownProvider.get());
  }

  /**
   * Direct write with no null check; a null value makes a later read of the lateinit property
   * throw.
   */
  public static void injectGetPackTemplateUseCase(WorkerInstall instance, GetPackTemplateUseCase getPackTemplateUseCase) {
    instance.getPackTemplateUseCase = getPackTemplateUseCase;
  }

  /**
   * Same direct write, for the package trigger lookup that provideMagicPushParams runs first.
   */
  public static void injectGetPackTriggerUseCase(WorkerInstall instance, GetPackTriggerUseCase getPackTriggerUseCase) {
    instance.getPackTriggerUseCase = getPackTriggerUseCase;
  }

  /**
   * Direct write of the mapper that builds the MessageConfig from template and trigger.
   */
  public static void injectParamsMapper(WorkerInstall instance, MessageConfigMapper paramsMapper) {
    instance.paramsMapper = paramsMapper;
  }

  /**
   * Direct write of the mapper behind provideMagicPushMessageStyle.
   */
  public static void injectMessageStyleMapper(WorkerInstall instance, MessageStyleMapper messageStyleMapper) {
    instance.messageStyleMapper = messageStyleMapper;
  }

  /**
   * The setter is named after the worker's templateShown field, which onMessageShowed calls.
   */
  public static void injectTemplateShown(WorkerInstall instance, PackTemplateShownUseCase templateShown) {
    instance.templateShown = templateShown;
  }
}
