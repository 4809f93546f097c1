/*
 * Wraps the stateless card body from ScanHistoryCardLambda once, at class load, in a composable
 * lambda and hands that same instance out through getContent.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScanHistoryComposables {
    public static final ScanHistoryComposables INSTANCE = new ScanHistoryComposables();
    private static Function2<Composer, Integer, Unit> content;

    static {
        ScanHistoryCardLambda cardBlock = ScanHistoryCardLambda.INSTANCE;
        Intrinsics.checkNotNullParameter(cardBlock, "block");
        // Key 838392248 with tracking off; update installs the card body before the wrapper is
        // stored, so getContent never sees an empty lambda.
        ComposableLambdaImpl lambdaImpl = new ComposableLambdaImpl(838392248, false, null);
        lambdaImpl.update(cardBlock);
        content = (Function2) (ComposableLambda) lambdaImpl;
    }

    public static Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
