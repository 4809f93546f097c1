package app.di;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless two-argument function with one shared INSTANCE.
 */
final class AuxPairValidator extends Lambda implements Function2 {
    public static final AuxPairValidator INSTANCE = new AuxPairValidator();

    AuxPairValidator() {
        super(2);
    }

    // True when neither of the two field sets is present and marked valid.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A ClassCastException is thrown if either argument is not a FieldIds.
        NodeParser.FieldIds first = (NodeParser.FieldIds) p1;
        NodeParser.FieldIds second = (NodeParser.FieldIds) p2;
        NodeParser.FieldIds[] pair = new NodeParser.FieldIds[]{first, second};
        Intrinsics.checkNotNullParameter(pair, "elements");
        Intrinsics.checkNotNullParameter(pair, "<this>");
        List list = Arrays.asList(pair);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        Iterable iterable = (Iterable) list;
        // This branch is never taken, because the list always has exactly two elements.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            NodeParser.FieldIds fields = (NodeParser.FieldIds) iterator.next();
            // A null field set counts the same as one that is not valid.
            if (fields != null && fields.valid) {
                return false;
            }
        }
        return true;
    }
}
