/*
 * Injects a Gson instance into the gson field of an existing SendAnalyticsWorker. injectMembers
 * takes a value from the provider on each call and delegates to the static injectGson, which can
 * also be called directly with a ready Gson.
 */
package magic.solutions.foregroundmenu.analitics;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendAnalyticsWorker_MembersInjector implements MembersInjector<SendAnalyticsWorker> {
  private final Provider<Gson> gsonProvider;

  public SendAnalyticsWorker_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SendAnalyticsWorker> create(Provider<Gson> gsonProvider) {
    return new SendAnalyticsWorker_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SendAnalyticsWorker instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(SendAnalyticsWorker instance, Gson gson) {
    instance.gson = gson;
  }
}
