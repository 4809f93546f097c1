package app.di;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Play Core copy (the split-install service's binder converter), moved out of ServiceInterfaceFactory,
 * where the shrinker merged it with the background-restriction dialog.
 */
public final class SplitInstallBinderConverter implements BinderConverter {
    public static final BinderConverter INSTANCE;

    private SplitInstallBinderConverter() {
        super();
    }

    @Override
    public final Object convert(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
        if (!(localInterface instanceof SplitInstallServiceInterface)) {
            return new SplitInstallServiceProxy(binder);
        }
        return (SplitInstallServiceInterface) localInterface;
    }

    static {
        INSTANCE = new SplitInstallBinderConverter();
    }
}
