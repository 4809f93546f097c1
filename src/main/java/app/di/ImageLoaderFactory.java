/*
 * Builds the ImageLoader singleton as a UrlImageLoader, with no dependencies from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

final class ImageLoaderFactory extends Lambda implements Function2 {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    ImageLoaderFactory() {
        super(2);
    }

    /**
     * Only the two null checks run; the scope is never queried.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return (ImageLoader) new UrlImageLoader();
    }
}
