/*
 * Calls a user-defined function by name: it looks the name up in the scope and, when the bound
 * value is a PropertyObject, passes the same scope and arguments to its invoke.
 */
package app.di;

import java.util.List;

public final class FunctionInvoker extends BuiltinFunction {
    @Override
    public final Value call(String command, Scope3 scope, List args) {
        // A null, empty or unbound name fails here, before any lookup.
        if (command == null || command.isEmpty() || !scope.has(command)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", new Object[]{command}));
        }
        Value functionType = scope.get(command);
        if (functionType instanceof PropertyObject) {
            return ((PropertyObject) functionType).invoke(scope, args);
        }
        // The name is bound but to a value that cannot be called.
        throw new IllegalArgumentException(String.format("Function %s is not defined", new Object[]{command}));
    }
}
