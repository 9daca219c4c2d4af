/*
 * Dagger members injector that fills the gson, mapper and reLauncher fields of a
 * FirebasePushReceiver. injectMembers reads one value from each provider in that order and assigns
 * it through the static inject methods, which can also be called one at a time. The fields are
 * assigned directly, so they must be visible from this package.
 */
package magic.solutions.foregroundmenu.fcm.presentation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import magic.solutions.foregroundmenu.notification.data.mapper.RemoteMessageToWholeRemoteMessageMapper;
import magic.solutions.foregroundmenu.service.foreground.presentation.ForegroundNotificationRelauncher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePushReceiver_MembersInjector implements MembersInjector<FirebasePushReceiver> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RemoteMessageToWholeRemoteMessageMapper> mapperProvider;

  private final Provider<ForegroundNotificationRelauncher> reLauncherProvider;

  public FirebasePushReceiver_MembersInjector(Provider<Gson> gsonProvider,
      Provider<RemoteMessageToWholeRemoteMessageMapper> mapperProvider,
      Provider<ForegroundNotificationRelauncher> reLauncherProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
    this.reLauncherProvider = reLauncherProvider;
  }

  public static MembersInjector<FirebasePushReceiver> create(Provider<Gson> gsonProvider,
      Provider<RemoteMessageToWholeRemoteMessageMapper> mapperProvider,
      Provider<ForegroundNotificationRelauncher> reLauncherProvider) {
    return new FirebasePushReceiver_MembersInjector(gsonProvider, mapperProvider, reLauncherProvider);
  }

  @Override
  public void injectMembers(FirebasePushReceiver instance) {
    // Each injectMembers call asks every provider again. Whether the same objects come back
    // depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectReLauncher(instance, reLauncherProvider.get());
  }

  // Plain field assignment with no null check, so a null Gson is stored as is.
  public static void injectGson(FirebasePushReceiver instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMapper(FirebasePushReceiver instance,
      RemoteMessageToWholeRemoteMessageMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectReLauncher(FirebasePushReceiver instance,
      ForegroundNotificationRelauncher reLauncher) {
    instance.reLauncher = reLauncher;
  }
}
