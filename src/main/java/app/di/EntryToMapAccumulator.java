/*
 * Puts one map entry into a LinkedHashMap, in the shape of an accumulator for a collect call.
 * Entry order is kept, and a repeated key overwrites its earlier value.
 */
package app.di;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class EntryToMapAccumulator implements BiConsumer {
    public static final EntryToMapAccumulator INSTANCE = new EntryToMapAccumulator();

    @Override
    public final void accept(final Object obj, final Object obj2) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap)obj;
        final Map.Entry entry = (Map.Entry)obj2;
        // A key that is not a String fails this cast with ClassCastException.
        linkedHashMap.put((String)entry.getKey(), entry.getValue());
    }

    private EntryToMapAccumulator() {
    }
}
