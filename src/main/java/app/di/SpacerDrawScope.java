package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Inspector-style lambda that only checks the receiver and converts fadeLength; it draws nothing.
 */
public final class SpacerDrawScope extends Lambda implements Function1 {
    private float fadeLength;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$null");
        DimensionsExt.cancel(this.fadeLength);
        return Unit.INSTANCE;
    }

    public SpacerDrawScope(float fadeLength) {
        super(1);
        this.fadeLength = fadeLength;
    }
}
