/*
 * No-op callback with no arguments that returns Unit; its shared INSTANCE is the third callback
 * when folding results into scanHistoryJob.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusDisplayNoneAction extends Lambda implements Function0 {
    public static final StatusDisplayNoneAction INSTANCE = new StatusDisplayNoneAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    StatusDisplayNoneAction() {
        super(0);
    }
}
