/*
 * Creates TrackerWrapper objects for Dagger around a FirebaseAnalytics instance fetched from the
 * stored provider on each get. Tracker, by contrast, looks the instance up itself for every event.
 */
package magic.solutions.foregroundmenu.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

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
