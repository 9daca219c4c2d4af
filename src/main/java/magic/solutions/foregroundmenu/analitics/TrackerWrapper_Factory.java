/*
 * Builds a new TrackerWrapper from the FirebaseAnalytics supplied by its provider. get() reads the
 * provider on every call and passes the value to newInstance, so each call constructs a new
 * wrapper. newInstance can also be called directly with an analytics instance already in hand.
 */
package magic.solutions.foregroundmenu.analitics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import magic.solutions.foregroundmenu.analytics.TrackerWrapper;

import javax.inject.Provider;

public final class TrackerWrapper_Factory implements Factory<TrackerWrapper> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public TrackerWrapper_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackerWrapper get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackerWrapper_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new TrackerWrapper_Factory(analyticsProvider);
  }

  public static TrackerWrapper newInstance(FirebaseAnalytics analytics) {
    return new TrackerWrapper(analytics);
  }
}
