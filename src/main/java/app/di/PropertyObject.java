/*
 * Base for named objects that carry a HashMap of properties and an abstract invoke supplied by
 * subclasses. Identity comes from the name: equals, hashCode and stringValue all use it. Reading a
 * missing key gives UNDEFINED, and storing null deletes the key. Method calls other than toString
 * are passed to Interpreter.invokeMethod.
 */
package app.di;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PropertyObject implements Value, PropertyMap {
    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Value get(String name) {
        // Since put never stores null, the containsKey check is the same as testing for a stored
        // value.
        return properties.containsKey(name)?(Value)properties.get(name):UNDEFINED;
    }

    @Override
    public final void put(String name, Value value) {
        // A null value deletes the key, so a later get returns UNDEFINED.
        if(value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public final Value callMethod(String name, Scope3 scope, List args) {
        // "toString" is answered with the name before any property lookup, so a property called
        // toString is never reached through this path.
        return "toString".equals(name)?new StringValue(this.name):Interpreter.invokeMethod(this, new StringValue(name), scope, args);
    }

    @Override
    public final Iterator keyIterator() {
        return Interpreter.keyIterator(properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof PropertyObject)) {
            return false;
        }
        PropertyObject other = (PropertyObject)obj;
        boolean same;
        // Objects are equal only when both names are non-null and match; two unnamed objects
        // differ unless they are the same instance.
        if(name != null) {
            same = name.equals(other.name);
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        int i;
        if(name != null) {
            i = name.hashCode();
        } else {
            i = 0;
        }
        // A null name hashes to 0, consistent with equals.
        return i;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.valueOf(true);
    }

    public abstract Value invoke(Scope3 scope, List list);

    @Override
    public final boolean has(String name) {
        return properties.containsKey(name);
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String stringValue() {
        return name;
    }

    @Override
    public Value copy() {
        // Returns the same instance, so copies share properties; ScriptFunction overrides this.
        return this;
    }

    protected final Map properties = new HashMap();
    protected final String name;

    public PropertyObject(String name1) {
        name = name1;
    }
}
