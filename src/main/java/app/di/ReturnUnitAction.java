package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReturnUnitAction extends Lambda implements Function0 {
    public static final ReturnUnitAction viewModel = new ReturnUnitAction();

    ReturnUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
