package app.di;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContextServiceProvider implements Provider3 {
    private Context context;

    private ContextServiceProvider() {
    }

    public ContextServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return ContextResolver.resolve(this.context);
    }
}
