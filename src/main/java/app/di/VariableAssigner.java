/*
 * Binds a value to a fixed variable name in a fixed scope and returns that scope.
 */
package app.di;

final class VariableAssigner implements ValueAssigner {
    private final String name;
    private final Scope3 scope;

    VariableAssigner(Scope3 scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final Scope3 assignTo(Value rhs) {
        // Storage is delegated to Scope3.assign under the captured name.
        this.scope.assign(this.name, rhs);
        return this.scope;
    }
}
