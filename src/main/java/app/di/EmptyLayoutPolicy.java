package app.di;

import java.util.List;

final class EmptyLayoutPolicy implements MeasurePolicy {
    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> list, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
        return MeasureScope.layout(Layout, ConstraintsKt.getWidth(constraints), ConstraintsKt.getHeight(constraints), EmptyLayoutBlock.INSTANCE, null);
    }
}
