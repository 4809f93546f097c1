/*
 * Shared error callback for the content-blocking fold; it returns Unit, so contentBlockingEnabled
 * is not touched.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentBlockingErrorHandler extends Lambda implements Function1 {
    public static final ContentBlockingErrorHandler INSTANCE = new ContentBlockingErrorHandler();

    @Override
    public final Object invoke(Object it) {
        // Only verifies the exception is non-null before ignoring it.
        Intrinsics.checkNotNullParameter((Exception) it, "it");
        return Unit.INSTANCE;
    }

    ContentBlockingErrorHandler() {
        super(1);
    }

}
