/*
 * Creates ShowBingoNotification objects from three dependencies: a Context, a
 * GetNotificationIconUseCase and a NotificationManagerCompat. The factory keeps one provider per
 * dependency. get() asks each provider for a value and passes the values to newInstance(), which
 * calls the constructor.
 */
package magic.solutions.foregroundmenu.notification.presentation;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.notification.big.domain.usecase.GetNotificationIconUseCase;

public final class ShowBingoNotification_Factory implements Factory<ShowBingoNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<GetNotificationIconUseCase> getIconProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public ShowBingoNotification_Factory(Provider<Context> contextProvider,
      Provider<GetNotificationIconUseCase> getIconProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.contextProvider = contextProvider;
    this.getIconProvider = getIconProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public ShowBingoNotification get() {
    // The providers are queried on every call, so each result is a new ShowBingoNotification.
    // Results share dependencies only if the providers hand back the same objects.
    return newInstance(contextProvider.get(), getIconProvider.get(), notificationManagerCompatProvider.get());
  }

  public static ShowBingoNotification_Factory create(Provider<Context> contextProvider,
      Provider<GetNotificationIconUseCase> getIconProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new ShowBingoNotification_Factory(contextProvider, getIconProvider, notificationManagerCompatProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static ShowBingoNotification newInstance(Context context,
      GetNotificationIconUseCase getIcon, NotificationManagerCompat notificationManagerCompat) {
    return new ShowBingoNotification(context, getIcon, notificationManagerCompat);
  }
}
