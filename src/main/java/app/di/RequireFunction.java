/*
 * Implements a require call. Its first argument is resolved to a name, and a remembered object for
 * that name is returned if there is one. Otherwise the object is built from the registry's
 * factory, or Value.DEFAULT is used when no factory exists.
 */
package app.di;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends PropertyObject {
    final Map cache;
    private final ApiRegistry registry;

    public RequireFunction(ApiRegistry apiRegistry) {
        super("require");
        this.cache = new HashMap();
        this.registry = apiRegistry;
    }

    @Override
    public final Value evaluate(Scope3 scope3, List list) {
        Value api;
        OperatorParser.validateArgs("require", 1, list);
        String stringValue = scope3.resolve((Value) list.get(0)).stringValue();
        // Only property objects are remembered. A name whose factory yields some other kind of
        // value, or whose fallback is not a property object, is looked up again on every call.
        if (this.cache.containsKey(stringValue)) {
            return (Value) this.cache.get(stringValue);
        }
        ApiRegistry apiRegistry = this.registry;
        if (apiRegistry.factories.containsKey(stringValue)) {
            Object obj = apiRegistry.factories.get(stringValue);
            try {
                api = (Value) ((Callable) obj).call();
            } catch (Exception e) {
                String valueOf = String.valueOf(stringValue);
                throw new IllegalStateException(valueOf.length() != 0 ? "Failed to create API implementation: ".concat(valueOf) : new String("Failed to create API implementation: "));
            }
        } else {
            api = Value.DEFAULT;
        }
        if (api instanceof PropertyObject) {
            this.cache.put(stringValue, (PropertyObject) api);
        }
        return api;
    }
}
