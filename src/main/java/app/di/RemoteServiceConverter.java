package app.di;

import android.os.IBinder;

/**
 * The binder converter for RemoteService that the shrinker had merged into LiveDataExtensions
 * (moved here as it stood). Nothing reads INSTANCE.
 */
public final class RemoteServiceConverter implements BinderConverter {
    public static final BinderConverter INSTANCE = new RemoteServiceConverter();

    @Override
    public final Object convert(IBinder binder) {
        return RemoteService.asInterface(binder);
    }
}
