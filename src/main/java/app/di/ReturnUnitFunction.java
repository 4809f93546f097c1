/*
 * Zero-argument Kotlin function that returns Unit.INSTANCE; BrowserSubscriber passes its shared
 * INSTANCE as the last function to ResultFold.fold.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReturnUnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    ReturnUnitFunction() {
        super(0);
    }
}
