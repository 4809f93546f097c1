package app.di;

import app.di.hvy;
import app.di.hxn;
import app.di.hxp;

final class ExceptionThrower extends hxp implements hvy {

    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    ExceptionThrower() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Exception exc = (Exception) obj;
            hxn.INotificationSideChannel(exc, "");
            throw exc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
