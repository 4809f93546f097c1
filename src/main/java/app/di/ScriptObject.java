/*
 * A plain script object backed by a HashMap. A missing key reads as UNDEFINED and a null put
 * removes the key. equals and hashCode follow the map contents, so two distinct objects with equal
 * properties are equal. copy duplicates the top level and copies leaf values while sharing nested
 * property holders. toString lists the entries, while stringValue always gives "[object Object]".
 */
package app.di;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScriptObject implements Value, PropertyMap {

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Value get(String key) {
        return properties.containsKey(key) ? (Value) properties.get(key) : Value.UNDEFINED;
    }

    @Override
    public final void put(String name, Value value) {
        if(value == null) {
            properties.remove(name);
        } else
        properties.put(name, value);
    }

    public final List getKeys() {
        // Returns a new list of the keys at the time of the call, in HashMap iteration order,
        // which is unspecified.
        return new ArrayList(properties.keySet());
    }

    @Override
    public Value callMethod(String name, Scope3 scope, List args) {
        // Unlike stringValue, "toString" here returns the brace listing of the entries.
        return "toString".equals(name)?new StringValue(toString()):Interpreter.invokeMethod(this, new StringValue(name), scope, args);
    }

    @Override
    public final Iterator keyIterator() {
        return Interpreter.keyIterator(properties);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ScriptObject)) {
            return false;
        }
        ScriptObject other = (ScriptObject)o;
        // Compares entry by entry through the maps, so a ScriptObject is equal to any other
        // holding equal key/value pairs.
        return properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // The hash follows the contents, so it changes whenever a property is put or removed.
        return properties.hashCode();
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Value copy() {
        ScriptObject copy = new ScriptObject();
        // Nested property maps are shared, all other values are copied.
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            if (entry.getValue() instanceof PropertyMap) {
                copy.properties.put((String) entry.getKey(), (Value) entry.getValue());
            } else {
                // Values such as ScriptFunction are PropertyObjects and therefore PropertyMaps, so
                // they take the sharing branch above rather than this copy.
                copy.properties.put((String) entry.getKey(), ((Value) entry.getValue()).copy());
            }
        }
        return copy;
    }

    @Override
    public final boolean has(String key) {
        return properties.containsKey(key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        if(!properties.isEmpty()) {
            for (String o : (Set<String>) properties.keySet()) {
                // %s formats each value with its toString, so a nested ScriptObject prints as its
                // own brace listing.
                builder.append(String.format("%s: %s,", o, properties.get(o)));
            }

            // Removes the comma after the final entry; with no entries this step is skipped and
            // the result is {}.
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        return builder.append("}").toString();
    }

    @Override
    public final String stringValue() {
        return "[object Object]";
    }

    /**
     * Package-private so that copy can fill the new object's map directly.
     */
    final Map properties = new HashMap();
}
