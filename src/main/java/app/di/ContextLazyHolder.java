package app.di;

import android.content.Context;

import app.di.hsg;
import app.di.hsl;
import app.di.hwb;
import app.di.hxn;
import app.di.hxp;

public final class ContextLazyHolder {
    private final Context context;
    public final hsg lazy;

    public ContextLazyHolder(Context context) {
        hxn.INotificationSideChannel(context, "context");
        this.context = context;

        // Creates the BiometricCompat from the held context on first access
        final class ContextInitializer extends hxp implements hwb {
            private ContextLazyHolder holder;
            ContextInitializer(ContextLazyHolder holder) {
                super(0);
                this.holder = holder;
            }
            @Override
            public final Object invoke() {
                // The context is read through the holder at invoke time, so it is the one captured
                // by this constructor.
                Context ctx = ContextLazyHolder.getContext(this.holder);
                return new BiometricCompat(new BiometricCompat.ContextHolder(ctx));
            }
        }
        hwb initializer = new ContextInitializer(this);
        hxn.INotificationSideChannel(initializer, "initializer");
        // The BiometricCompat is not built here; the initializer runs only when lazy is first
        // read.
        this.lazy = (hsg) new hsl<>(initializer);
    }

    /**
     * Static accessor so the initializer can reach the private context field.
     */
    public static final Context getContext(final ContextLazyHolder holder) {
        return holder.context;
    }
}
