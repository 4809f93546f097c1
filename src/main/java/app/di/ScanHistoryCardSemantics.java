/*
 * Semantics block that sets the test tag antivirus_scanhistorycard on the node it is applied to;
 * SplitCompatBridge.ScanHistoryCard applies the one shared instance in the card's full-width
 * modifier.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final class ScanHistoryCardSemantics extends Lambda implements Function1
{
    public static final ScanHistoryCardSemantics INSTANCE;
    
    static {
        INSTANCE = new ScanHistoryCardSemantics();
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // It has no instance fields, so the one shared instance can be used by every card.
        SemanticsPropertiesKt.setTestTag(semantics, "antivirus_scanhistorycard");
        return Unit.INSTANCE;
    }

    ScanHistoryCardSemantics() {
        super(1);
    }
}
