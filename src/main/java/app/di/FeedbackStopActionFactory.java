/*
 * Factory lambda that ExtraModule registers for FeedbackStopAction. Each call resolves a
 * FeedbackSender from the given scope and wraps it in a new FeedbackStopAction.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FeedbackStopActionFactory extends Lambda implements Function2 {
    public static final FeedbackStopActionFactory INSTANCE = new FeedbackStopActionFactory();

    FeedbackStopActionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope4 = (Scope) obj;
        ParametersHolder parameterList = (ParametersHolder) obj2;
        // Both arguments are checked for null first; the parameters holder carries nothing that
        // this factory reads.
        Intrinsics.checkNotNullParameter(scope4, "$this$factory");
        Intrinsics.checkNotNullParameter(parameterList, "it");
        return new FeedbackStopAction((FeedbackSender) scope4.get(Reflection.getOrCreateKotlinClass(FeedbackSender.class), null, null));
    }
}
