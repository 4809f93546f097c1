/*
 * A shared, stateless zero-argument callback that only returns Unit; the PermissionViewModel
 * constructor passes it as the fourth argument to ResultFold.fold.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    EmptyCallback() {
        super(0);
    }
}
