package app.di;

final class SettingsUpdateHandler extends LambdaBase implements Function1
{
  private NotificationController controller;

  @Override
  public final Object invoke(Object value)
  {
    SubscriptionStatusData subscriptionStatusData = (SubscriptionStatusData)value;
    Intrinsics.checkNotNullParameter(subscriptionStatusData, "");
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
