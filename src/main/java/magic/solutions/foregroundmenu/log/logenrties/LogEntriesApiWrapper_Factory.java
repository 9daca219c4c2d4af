/*
 * Dagger factory that builds a LogEntriesApiWrapper from a Context and a Gson. get resolves both
 * providers and passes them to the static newInstance, so each call creates a new wrapper. create
 * wraps the providers in a new factory for callers that hold providers rather than values.
 */
package magic.solutions.foregroundmenu.log.logenrties;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogEntriesApiWrapper_Factory implements Factory<LogEntriesApiWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public LogEntriesApiWrapper_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogEntriesApiWrapper get() {
    // The providers are read context first, then gson, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static LogEntriesApiWrapper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new LogEntriesApiWrapper_Factory(contextProvider, gsonProvider);
  }

  public static LogEntriesApiWrapper newInstance(Context context, Gson gson) {
    return new LogEntriesApiWrapper(context, gson);
  }
}
