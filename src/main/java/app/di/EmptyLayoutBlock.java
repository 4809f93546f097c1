/*
 * Placement block for a layout with no children: it checks that its PlacementScope receiver is
 * non-null and places nothing. EmptyLayoutPolicy passes the shared INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class EmptyLayoutBlock extends Lambda implements Function1 {
    public static final EmptyLayoutBlock INSTANCE = new EmptyLayoutBlock();

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) p1, "$this$layout");
        return Unit.INSTANCE;
    }

    EmptyLayoutBlock() {
        super(1);
    }
}
