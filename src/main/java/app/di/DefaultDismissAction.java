/*
 * A single shared Function0 that does nothing and returns Unit; InfectionDetails uses it for
 * dismissal when the onDismiss argument is defaulted (default bit 0x10).
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    DefaultDismissAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
