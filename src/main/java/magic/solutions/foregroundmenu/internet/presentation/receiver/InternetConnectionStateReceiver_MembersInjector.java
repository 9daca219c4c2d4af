/*
 * Fills the two injected fields of an InternetConnectionStateReceiver after the receiver has been
 * constructed elsewhere. A component builds one injector through create with two providers.
 * injectMembers then asks each provider for a value at the moment of the call and writes it
 * straight into the receiver's fields through the static setters. The setters can also be called
 * alone to set a single field from a value already in hand.
 */
package magic.solutions.foregroundmenu.internet.presentation.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import magic.solutions.foregroundmenu.internet.domain.usecase.IsInternetConnectionAvailable;

/**
 * Sets the fields of a receiver that was registered at run time.
 */
public final class InternetConnectionStateReceiver_MembersInjector implements MembersInjector<InternetConnectionStateReceiver> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider;

  public InternetConnectionStateReceiver_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider, Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isInternetConnectionAvailableProvider = isInternetConnectionAvailableProvider;
  }

  public static MembersInjector<InternetConnectionStateReceiver> create(Provider<CoroutineScope> coroutineScopeProvider, Provider<IsInternetConnectionAvailable> isInternetConnectionAvailableProvider) {
    return new InternetConnectionStateReceiver_MembersInjector(coroutineScopeProvider, isInternetConnectionAvailableProvider);
  }

  @Override
  public void injectMembers(InternetConnectionStateReceiver instance) {
    // Each call takes a new get() from each provider, so whether two injected receivers share one
    // scope depends on how that provider is bound.
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectIsInternetConnectionAvailable(instance, isInternetConnectionAvailableProvider.get());
  }

  public static void injectCoroutineScope(InternetConnectionStateReceiver instance, CoroutineScope coroutineScope) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.coroutineScope = coroutineScope;
  }

  public static void injectIsInternetConnectionAvailable(InternetConnectionStateReceiver instance, IsInternetConnectionAvailable isInternetConnectionAvailable) {
    instance.isInternetConnectionAvailable = isInternetConnectionAvailable;
  }
}
