/*
 * Converts plain Java objects and FlagEntry trees into Value objects. fromObject handles null,
 * strings, numbers, booleans, maps and lists, recursing into map values and list elements and
 * widening Long and Integer to double. fromEntry switches on the entry's type code and recurses
 * into child entries for the named-list case. Unsupported types in fromObject and unknown type
 * codes in fromEntry both throw IllegalArgumentException.
 */
package app.di;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FlagValues {

    public static Value fromObject(final Object o) {
        if (o == null) {
            return Value.NULL;
        }
        if (o instanceof String) {
            return new StringValue((String)o);
        }
        if (o instanceof Double) {
            return new NumberValue((Double)o);
        }
        if (o instanceof Long) {
            // The widening to double loses precision above 2^53: for example, 9007199254740993
            // becomes 9007199254740992.
            return new NumberValue(((Long)o).doubleValue());
        }
        if (o instanceof Integer) {
            return new NumberValue(((Integer)o).doubleValue());
        }
        if (o instanceof Boolean) {
            return new BooleanValue((Boolean)o);
        }
        if (o instanceof Map) {
            final ScriptObject scriptObject = new ScriptObject();
            for (final Object next : ((Map)o).keySet()) {
                // The value is converted before the key is checked, so an entry with a null key
                // still recurses into its value and is then skipped.
                final Value obj = fromObject(((Map)o).get(next));
                if (next == null) {
                    continue;
                }
                String string;
                if (next instanceof String) {
                    string = (String)next;
                }
                else {
                    // Non-string keys go through toString, so the Integer key 1 and the String key
                    // "1" resolve to the same name.
                    string = next.toString();
                }
                scriptObject.put(string, obj);
            }
            return scriptObject;
        }
        if (o instanceof List) {
            final ListValue listValue = new ListValue();
            final Iterator iterator2 = ((List)o).iterator();
            while (iterator2.hasNext()) {
                final Value object = fromObject(iterator2.next());
                // Elements are added in the list's iteration order, each at the current size
                // index.
                listValue.add(listValue.size(), object);
            }
            return listValue;
        }
        throw new IllegalArgumentException("Invalid value type");
    }

    public static Value fromEntry(final FlagEntry flagEntry) {
        if (flagEntry == null) {
            // A null entry maps to NULL_ENTRY, which is a different constant from the NULL that
            // fromObject returns.
            return Value.NULL_ENTRY;
        }
        // Type codes are one-based: type 2 becomes case 1 (string), 3 becomes number, 4 becomes
        // boolean and 5 becomes the named list. Type 1 and any other code fall to default and
        // throw.
        switch (flagEntry.getType() - 1) {
            default: {
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
            case 4: {
                final List<FlagEntry> entries = flagEntry.getEntries();
                final ArrayList<Object> list = new ArrayList<Object>();
                final Iterator<FlagEntry> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    list.add(fromEntry(iterator.next()));
                }
                return new NamedListValue(flagEntry.getName(), list);
            }
            case 3: {
                if (flagEntry.hasBoolValue()) {
                    return new BooleanValue(flagEntry.getBoolValue());
                }
                // A boolean entry without a value still gives a BooleanValue that wraps null,
                // whereas the string case returns Value.UNSET.
                return new BooleanValue(null);
            }
            case 2: {
                if (flagEntry.hasNumberValue()) {
                    return new NumberValue(flagEntry.getNumberValue());
                }
                return new NumberValue(null);
            }
            case 1: {
                if (flagEntry.hasStringValue()) {
                    return new StringValue(flagEntry.getStringValue());
                }
                return Value.UNSET;
            }
        }
    }
}
