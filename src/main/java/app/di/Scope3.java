/*
 * Chain of variable scopes: each scope keeps its own name-to-Value map and its own locked names,
 * looks names up through its parents, and passes values to the shared Evaluator with itself as
 * context.
 */
package app.di;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Scope3 {
    final Evaluator evaluator;
    final Map locked = new HashMap();
    public final Scope3 parent;
    final Map values = new HashMap();

    public Scope3(Scope3 scope3, Evaluator evaluator) {
        this.parent = scope3;
        this.evaluator = evaluator;
    }

    public final Scope3 child() {
        return new Scope3(this, this.evaluator);
    }

    /**
     * The nearest definition wins; if no scope in the chain has str, an IllegalArgumentException
     * such as "x is not defined" is thrown.
     */
    public final Value resolve(String str) {
        if (this.values.containsKey(str)) {
            return (Value) this.values.get(str);
        }
        Scope3 scope3 = this.parent;
        if (scope3 != null) {
            return scope3.resolve(str);
        }
        Object[] objArr = {str};
        throw new IllegalArgumentException(String.format("%s is not defined", objArr));
    }

    /**
     * If x exists only in the parent, child.define("x", v) changes the parent's x and the child
     * stays empty; a name that is local or undefined everywhere is stored here.
     */
    public final void define(String str, Value value) {
        if (!this.values.containsKey(str)) {
            Scope3 scope3 = this.parent;
            if (scope3 != null && scope3.isDefined(str)) {
                this.parent.define(str, value);
                return;
            }
        }
        putValue(str, value);
    }

    /**
     * Stores first, then locks, so the first defineLocked wins; a repeat call finds the name
     * locked and drops the new value.
     */
    public final void defineLocked(String str, Value value) {
        putValue(str, value);
        this.locked.put(str, true);
    }

    public final boolean isDefined(String str) {
        if (this.values.containsKey(str)) {
            return true;
        }
        Scope3 scope3 = this.parent;
        if (scope3 != null) {
            return scope3.isDefined(str);
        }
        return false;
    }

    public final Value evaluate(Value value) {
        return this.evaluator.evaluate(this, value);
    }

    // Evaluates the elements in order and stops at the first control value.
    public final Value evaluate(ListValue listValue) {
        // An empty list returns Value.NONE; a ControlValue is returned unchanged, so the caller
        // sees it.
        Value result = Value.NONE;
        Iterator it = listValue.indexIterator();
        while (it.hasNext()) {
            result = this.evaluator.evaluate(this, listValue.get(((Integer) it.next()).intValue()));
            if (result instanceof ControlValue) {
                break;
            }
        }
        return result;
    }

    /**
     * A locked name ignores every write here, null included; for an unlocked name, null removes
     * the local entry, so lookups fall through to the parent again.
     */
    public final void putValue(String str, Value value) {
        if (this.locked.containsKey(str)) {
            return;
        }
        if (value == null) {
            this.values.remove(str);
        } else {
            this.values.put(str, value);
        }
    }
}
