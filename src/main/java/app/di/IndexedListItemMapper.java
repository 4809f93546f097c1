package app.di;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a row index into a content type by looking up the item at that index; the index must be
 * within the list.
 */
public final class IndexedListItemMapper extends Lambda implements Function1 {
    private final Function1 $contentType;
    private final List $items;

    public IndexedListItemMapper(Function1 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int it = ((Number) index).intValue();
        return this.$contentType.invoke(this.$items.get(it));
    }
}
