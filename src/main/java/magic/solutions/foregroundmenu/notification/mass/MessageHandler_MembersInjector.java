/*
 * Fills four fields of a MessageHandler that was created elsewhere, so they cannot come in through
 * a constructor. The injector holds one Provider for each dependency. injectMembers asks each
 * Provider for a value and passes it to a matching static setter, which writes straight to the
 * handler's field. The static setters also work alone: with a value already in hand, one field can
 * be set without any Provider.
 */
package magic.solutions.foregroundmenu.notification.mass;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;
import magic.solutions.foregroundmenu.analytics.domain.usecase.SendAnalyticsDataUseCase;
import magic.solutions.foregroundmenu.notification.presentation.GetNotificationType;
import magic.solutions.foregroundmenu.notification.presentation.ShowBingoNotification;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class MessageHandler_MembersInjector implements MembersInjector<MessageHandler> {
  /**
   * Providers are kept rather than values, so each injectMembers call does a fresh get(). Whether
   * that gives a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider;

  private final Provider<ShowBingoNotification> showBingoNotificationProvider;

  private final Provider<GetNotificationType> getNotificationTypeProvider;

  public MessageHandler_MembersInjector(Provider<Gson> gsonProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider, Provider<ShowBingoNotification> showBingoNotificationProvider, Provider<GetNotificationType> getNotificationTypeProvider) {
    this.gsonProvider = gsonProvider;
    this.sendAnalyticsDataUseCaseProvider = sendAnalyticsDataUseCaseProvider;
    this.showBingoNotificationProvider = showBingoNotificationProvider;
    this.getNotificationTypeProvider = getNotificationTypeProvider;
  }

  public static MembersInjector<MessageHandler> create(Provider<Gson> gsonProvider, Provider<SendAnalyticsDataUseCase> sendAnalyticsDataUseCaseProvider, Provider<ShowBingoNotification> showBingoNotificationProvider, Provider<GetNotificationType> getNotificationTypeProvider) {
    return new MessageHandler_MembersInjector(gsonProvider, sendAnalyticsDataUseCaseProvider, showBingoNotificationProvider, getNotificationTypeProvider);
  }

  @Override
  public void injectMembers(MessageHandler instance) {
    // The fields are set in this order: gson, analytics use case, bingo notification, notification
    // type. If one Provider throws, the run stops and the fields after it stay unset.
    injectGson(instance, gsonProvider.get());
    injectSendAnalyticsDataUseCase(instance, sendAnalyticsDataUseCaseProvider.get());
    injectShowBingoNotification(instance, showBingoNotificationProvider.get());
    injectGetNotificationType(instance, getNotificationTypeProvider.get());
  }

  public static void injectGson(MessageHandler instance, Gson gson) {
    // The field is written directly, so it must be visible from this package.
    instance.gson = gson;
  }

  public static void injectSendAnalyticsDataUseCase(MessageHandler instance, SendAnalyticsDataUseCase sendAnalyticsDataUseCase) {
    instance.sendAnalyticsDataUseCase = sendAnalyticsDataUseCase;
  }

  public static void injectShowBingoNotification(MessageHandler instance, ShowBingoNotification showBingoNotification) {
    instance.showBingoNotification = showBingoNotification;
  }

  public static void injectGetNotificationType(MessageHandler instance, GetNotificationType getNotificationType) {
    instance.getNotificationType = getNotificationType;
  }
}
