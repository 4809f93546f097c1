/*
 * A single shared Function0 that does nothing and returns Unit; InfectionSheet uses it as the
 * remove action when the onRemove argument is defaulted (default bit 0x40).
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DefaultRemoveAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultRemoveAction INSTANCE = new DefaultRemoveAction();

    DefaultRemoveAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
