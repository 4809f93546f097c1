/*
 * A function defined in script: parameter names stored as strings, a list of body statements and
 * the scope it was defined in. invoke creates a child of that scope, binds each parameter and
 * evaluates the statements in order. It stops at the first ControlValue result, or returns
 * UNDEFINED when the statements run out.
 */
package app.di;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends PropertyObject {
    @Override
    public final Value invoke(Scope3 scope, List args) {
        // Arguments are evaluated in the caller's scope and bound in a child of the defining scope.
        Scope3 scope1 = this.scope.createChild();
        int i = 0;
        for (; i < argNames.size(); i++) {
            // Missing arguments bind to UNDEFINED, and extra arguments are never evaluated:
            // parameters (a, b) called with one argument leave b undefined.
            if(i < args.size()) {
                scope1.define((String) argNames.get(i), scope.evaluate((Value) args.get(i)));
            } else {
                scope1.define((String) argNames.get(i), Value.UNDEFINED);
            }
        }

        Iterator iterator = returnNames.iterator();
        Value value;
        do {
            if(!iterator.hasNext()) {
                // Running past the last statement without a ControlValue returns UNDEFINED.
                return Value.UNDEFINED;
            }

            Value statement = (Value) iterator.next();
            value = scope1.evaluate(statement);
            // A NamedListValue result is evaluated a second time in the function scope before the
            // control check.
            if(value instanceof NamedListValue) {
                value = scope1.evaluate(value);
            }

            // Any other result is discarded; the first ControlValue ends the call with its
            // payload.
            if(value instanceof ControlValue) {
                return ((ControlValue) value).getValue();
            }
        } while (true);
    }

    @Override
    public final Value copy() {
        return new ScriptFunction(this);
    }

    /**
     * The copy gets fresh lists holding the same name and statement elements, but shares the
     * defining scope object.
     */
    private ScriptFunction(ScriptFunction scriptFunction) {
        super(scriptFunction.name);
        argNames = new ArrayList(scriptFunction.argNames.size());
        argNames.addAll(scriptFunction.argNames);
        returnNames = new ArrayList(scriptFunction.returnNames.size());
        returnNames.addAll(scriptFunction.returnNames);
        scope = scriptFunction.scope;
    }

    public ScriptFunction(String name, List<Value> argNames, List<Value> returnNames, Scope3 scope1) {
        super(name);
        this.argNames = new ArrayList();
        scope = scope1;

        if (!argNames.isEmpty()) {
            for (Value argName : argNames) {
                // Each parameter's Value is reduced to its stringValue, so binding later uses
                // plain strings.
                this.argNames.add(argName.stringValue());
            }
        }

        this.returnNames = new ArrayList(returnNames);
    }

    protected final List argNames;
    protected final List returnNames;
    protected Scope3 scope;
}
