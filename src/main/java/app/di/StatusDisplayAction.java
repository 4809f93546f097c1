/*
 * No-op callback with no arguments that returns Unit; its shared INSTANCE is the third callback
 * when folding subscription results.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusDisplayAction extends Lambda implements Function0 {
    public static final StatusDisplayAction INSTANCE = new StatusDisplayAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    StatusDisplayAction() {
        super(0);
    }
}
