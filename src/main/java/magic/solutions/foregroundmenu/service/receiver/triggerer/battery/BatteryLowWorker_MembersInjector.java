/*
 * Sets the five @Inject fields of a BatteryLowWorker that already exists, through Dagger's
 * MembersInjector. The providers are stored at construction. Each injectMembers call asks every
 * provider for a value and passes it to a static setter that writes the field directly, which
 * works because this class shares the worker's package. The static setters can also be called on
 * their own for a single field.
 */
package magic.solutions.foregroundmenu.service.receiver.triggerer.battery;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageConfigMapper;
import magic.solutions.foregroundmenu.magicpush.web.mapper.MessageStyleMapper;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTemplateUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.GetTriggerUseCase;
import magic.solutions.foregroundmenu.magicpush.web.usecase.simple.TemplateShownUseCase;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class BatteryLowWorker_MembersInjector implements MembersInjector<BatteryLowWorker> {
  /**
   * Providers are held instead of values, so each injectMembers call makes a fresh get(). Whether
   * that returns a new or a shared instance depends on the provider's binding.
   */
  private final Provider<GetTemplateUseCase> getTemplateProvider;

  private final Provider<GetTriggerUseCase> getTriggerProvider;

  private final Provider<MessageConfigMapper> msgConfigMapperProvider;

  private final Provider<MessageStyleMapper> styleMapperProvider;

  private final Provider<TemplateShownUseCase> messageShownProvider;

  /**
   * Argument order is the field order, which is also the order injectMembers sets them in.
   */
  public BatteryLowWorker_MembersInjector(Provider<GetTemplateUseCase> getTemplateProvider, Provider<GetTriggerUseCase> getTriggerProvider, Provider<MessageConfigMapper> msgConfigMapperProvider, Provider<MessageStyleMapper> styleMapperProvider, Provider<TemplateShownUseCase> messageShownProvider) {
    this.getTemplateProvider = getTemplateProvider;
    this.getTriggerProvider = getTriggerProvider;
    this.msgConfigMapperProvider = msgConfigMapperProvider;
    this.styleMapperProvider = styleMapperProvider;
    this.messageShownProvider = messageShownProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BatteryLowWorker> create(Provider<GetTemplateUseCase> getTemplateProvider, Provider<GetTriggerUseCase> getTriggerProvider, Provider<MessageConfigMapper> msgConfigMapperProvider, Provider<MessageStyleMapper> styleMapperProvider, Provider<TemplateShownUseCase> messageShownProvider) {
    return new BatteryLowWorker_MembersInjector(getTemplateProvider, getTriggerProvider, msgConfigMapperProvider, styleMapperProvider, messageShownProvider);
  }

  @Override
  public void injectMembers(BatteryLowWorker instance) {
    // Fields are set top to bottom. If a provider throws, every field after it stays unset, and a
    // later read of such a lateinit field throws.
    injectGetTemplate(instance, getTemplateProvider.get());
    injectGetTrigger(instance, getTriggerProvider.get());
    injectMsgConfigMapper(instance, msgConfigMapperProvider.get());
    injectStyleMapper(instance, styleMapperProvider.get());
    injectMessageShown(instance, messageShownProvider.get());
  }

  /**
   * Plain field write with no null check. Passing null makes the next read of the lateinit
   * property throw as if it had never been set.
   */
  public static void injectGetTemplate(BatteryLowWorker instance, GetTemplateUseCase getTemplate) {
    instance.getTemplate = getTemplate;
  }

  /**
   * Same direct write for the trigger lookup that provideMagicPushParams checks first.
   */
  public static void injectGetTrigger(BatteryLowWorker instance, GetTriggerUseCase getTrigger) {
    instance.getTrigger = getTrigger;
  }

  /**
   * Direct write of the mapper that turns a template and trigger into a MessageConfig.
   */
  public static void injectMsgConfigMapper(BatteryLowWorker instance, MessageConfigMapper msgConfigMapper) {
    instance.msgConfigMapper = msgConfigMapper;
  }

  /**
   * Direct write of the mapper that turns a template into a MessageStyle.
   */
  public static void injectStyleMapper(BatteryLowWorker instance, MessageStyleMapper styleMapper) {
    instance.styleMapper = styleMapper;
  }

  /**
   * Direct write of the use case that onMessageShowed calls.
   */
  public static void injectMessageShown(BatteryLowWorker instance, TemplateShownUseCase messageShown) {
    instance.messageShown = messageShown;
  }
}
