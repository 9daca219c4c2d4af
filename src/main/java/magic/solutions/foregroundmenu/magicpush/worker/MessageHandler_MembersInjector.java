/*
 * Stores providers for a Gson instance and a log wrapper. On injection it takes one value from
 * each and writes it into the handler's matching field.
 */
package magic.solutions.foregroundmenu.magicpush.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;
import magic.solutions.foregroundmenu.log.logenrties.LogEntriesApiWrapper;

/**
 * Sets the injected fields on an instance that WorkManager has already created.
 */
public final class MessageHandler_MembersInjector implements MembersInjector<MessageHandler> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider;

  public MessageHandler_MembersInjector(Provider<Gson> gsonProvider, Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    this.gsonProvider = gsonProvider;
    this.logEntriesApiWrapperProvider = logEntriesApiWrapperProvider;
  }

  public static MembersInjector<MessageHandler> create(Provider<Gson> gsonProvider, Provider<LogEntriesApiWrapper> logEntriesApiWrapperProvider) {
    return new MessageHandler_MembersInjector(gsonProvider, logEntriesApiWrapperProvider);
  }

  @Override
  public void injectMembers(MessageHandler instance) {
    // Gson is set before the log wrapper, so if the Gson provider throws, neither field is set.
    injectGson(instance, gsonProvider.get());
    injectLogEntriesApiWrapper(instance, logEntriesApiWrapperProvider.get());
  }

  /**
   * The static setters let code that already holds the values fill one field at a time, without
   * providers.
   */
  public static void injectGson(MessageHandler instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLogEntriesApiWrapper(MessageHandler instance, LogEntriesApiWrapper logEntriesApiWrapper) {
    instance.logEntriesApiWrapper = logEntriesApiWrapper;
  }
}
