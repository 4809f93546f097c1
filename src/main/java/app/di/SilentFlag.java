/*
 * A property object named silent whose evaluation ignores its arguments and returns itself.
 */
package app.di;

import java.util.List;

final class SilentFlag extends PropertyObject {
    SilentFlag(EvalContext evalContext, String name) {
        super("silent");
    }

    @Override
    public final Value evaluate(Scope3 scope3, List list) {
        return this;
    }
}
