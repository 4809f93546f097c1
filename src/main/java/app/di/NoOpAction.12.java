/*
 * Shared do-nothing function passed as the second callback to
 * StoragePermissionRequests.requestPermission; invoking it only returns Unit.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
