/*
 * A property object named unmonitored whose evaluation ignores its arguments and returns itself.
 */
package app.di;

import java.util.List;

final class UnmonitoredFlag extends PropertyObject {
    UnmonitoredFlag(EvalContext evalContext, String name) {
        super("unmonitored");
    }

    @Override
    public final Value evaluate(Scope3 scope3, List list) {
        return this;
    }
}
