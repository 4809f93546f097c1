/*
 * A stateless no-argument function that only returns Unit. The view model passes it as the third
 * branch when folding the user profile Result, so that case changes nothing.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyUnitCallback extends Lambda implements Function0 {

    public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

    EmptyUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
