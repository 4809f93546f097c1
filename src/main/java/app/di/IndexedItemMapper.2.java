package app.di;

import java.util.List;

/**
 * Turns a row index into a content type by looking up the item at that index; the index must be
 * within the list.
 */
public final class IndexedItemMapper extends Lambda implements Function1 {
    private final Function1 $contentType;
    private final List $items;

    public IndexedItemMapper(Function1 contentType, List items) {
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
