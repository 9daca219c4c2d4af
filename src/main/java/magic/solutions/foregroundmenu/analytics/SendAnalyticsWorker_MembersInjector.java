/*
 * Sets the gson field of a SendAnalyticsWorker from a Gson provider each time injectMembers runs.
 * The static injectGson setter lets other injection code assign the field without an instance of
 * this class.
 */
package magic.solutions.foregroundmenu.analytics;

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
