/*
 * A shared callback that does nothing and returns Unit; ClipboardViewModel passes its INSTANCE as
 * the third handler to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }
}
