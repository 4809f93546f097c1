/*
 * Holds two process-wide values, a CompositeSpec and a Policy, built once when the class
 * initializes and handed out by static getters.
 */
package app.di;

import androidx.compose.ui.Alignment;

public final class Schedulers {

    public static final Schedulers INSTANCE = new Schedulers();
    private static final CompositeSpec compositeSpec;
    private static final Policy policy;

    static {
        // All four ResultDispatcher2.create calls in this block use the same arguments, so the
        // combined specs and the policy start from equal inputs.
        compositeSpec = SpecFactory.create((ValueHolder)ResultDispatcher2.create(400, 0, null, 6)).combine(SpecFactory.create((ValueHolder)ResultDispatcher2.create(400, 0, null, 6), 2));
        policy = SpecFactory.create((ValueHolder)ResultDispatcher2.create(400, 0, null, 6), Alignment.DEFAULT.create(), false, null, 12).toPolicy(SpecFactory.createLimit((ValueHolder)ResultDispatcher2.create(400, 0, null, 6), 2));
    }

    private Schedulers() {
    }

    public static CompositeSpec getCompositeSpec() {
        return compositeSpec;
    }

    public static Policy getPolicy() {
        return policy;
    }
}
