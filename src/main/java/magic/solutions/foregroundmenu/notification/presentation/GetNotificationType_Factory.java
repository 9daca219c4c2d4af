/*
 * Supplies GetNotificationType objects for injection: get() and newInstance() each build a new
 * instance on every call, with no dependencies.
 */
package magic.solutions.foregroundmenu.notification.presentation;

import dagger.internal.Factory;

public final class GetNotificationType_Factory implements Factory<GetNotificationType> {
  @Override
  public GetNotificationType get() {
    return newInstance();
  }

  public static GetNotificationType_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNotificationType newInstance() {
    return new GetNotificationType();
  }

  /**
   * The holder class delays creating the one shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GetNotificationType_Factory INSTANCE = new GetNotificationType_Factory();
  }
}
