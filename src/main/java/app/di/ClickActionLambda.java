package app.di;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics block that attaches the given test tag to the node, so UI tests can find it.
 */
final class ClickActionLambda extends Lambda implements Function1 {
    private final String tag;

    ClickActionLambda(String tag) {
        super(1);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setTestTag(semantics, this.tag);
        return Unit.INSTANCE;
    }
}
