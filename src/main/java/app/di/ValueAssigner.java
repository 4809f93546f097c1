/*
 * Contract for writing a value into a scope-held target.
 */
package app.di;

interface ValueAssigner {
    /**
     * Returns the scope that received the value.
     */
    Scope3 assignTo(Value rhs);
}
