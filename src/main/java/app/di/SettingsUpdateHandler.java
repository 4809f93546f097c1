/*
 * Success handler for provisioning results. It stores the SubscriptionStatusData on its controller
 * and then refreshes the expiration notifications, so they always reflect the latest status.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SettingsUpdateHandler extends Lambda implements Function1
{
  private NotificationController controller;

  @Override
  public final Object invoke(Object value)
  {
    SubscriptionStatusData subscriptionStatusData = (SubscriptionStatusData)value;
    Intrinsics.checkNotNullParameter(subscriptionStatusData, "");
    // The status is stored before updateNotifications, because showExpirationNotifications reads
    // it from the controller.
    NotificationController.setSubscriptionStatus(this.controller, (SubscriptionStatusData) value);
    NotificationController.updateNotifications(this.controller);
    return Unit.INSTANCE;
  }

  SettingsUpdateHandler(NotificationController controller)
  {
    super(1);
    this.controller = controller;
  }
}
