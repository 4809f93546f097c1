/*
 * Creates an ImageCancelAction from the ImageSource bound in the resolving scope; each invoke call
 * builds a new object and keeps no state of its own.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ImageCancelActionFactory extends Lambda<ImageCancelAction> implements Function2<Scope, ParametersHolder, ImageCancelAction> {
    public static final ImageCancelActionFactory INSTANCE = new ImageCancelActionFactory();

    ImageCancelActionFactory() {
        super(2);
    }

    @Override
    public final ImageCancelAction invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null qualifier asks for the default ImageSource binding; if none exists, Scope.get
        // throws and no action is built.
        return new ImageCancelAction((ImageSource) factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null));
    }
}
