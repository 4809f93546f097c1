package app.di;

final class NotificationSideChannelSupplier extends LambdaBase implements Function0 {
    public static final NotificationSideChannelSupplier INSTANCE = new NotificationSideChannelSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NotificationSideChannelSupplier() {
        super(0);
    }
}
