/*
 * Creates a new single-thread executor on every get, with BackgroundThreadFactory.instance making
 * its thread, so tasks given to one executor run one at a time in submission order.
 */
package app.di;

import javax.inject.Provider;

import com.telteno.ucf.ui.components.R.BackgroundThreadFactory;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory2 implements Provider {
    @Override
    public final Object get() {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(BackgroundThreadFactory.instance);
        Objects.requireNonNull(singleThreadExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return singleThreadExecutor;
    }
}
