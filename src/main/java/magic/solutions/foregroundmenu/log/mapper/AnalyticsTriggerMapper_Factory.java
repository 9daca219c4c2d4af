/*
 * Dagger factory for the argument-free AnalyticsTriggerMapper. create always returns one shared
 * factory, while get builds a fresh mapper on every call.
 */
package magic.solutions.foregroundmenu.log.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsTriggerMapper_Factory implements Factory<AnalyticsTriggerMapper> {
  @Override
  public AnalyticsTriggerMapper get() {
    return newInstance();
  }

  public static AnalyticsTriggerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTriggerMapper newInstance() {
    return new AnalyticsTriggerMapper();
  }

  // The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
  // shared factory lazily and once.
  private static final class InstanceHolder {
    private static final AnalyticsTriggerMapper_Factory INSTANCE = new AnalyticsTriggerMapper_Factory();
  }
}
