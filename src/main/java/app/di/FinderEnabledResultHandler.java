package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * FinderViewModel.setFinderEnabled's fold of the "has the finder ever been turned on" result: the
 * permission dialog is opened on the first turn-on only, so a finder turned on before clears the flag.
 */
final class FinderEnabledResultHandler extends Lambda implements Function1 {
    private final Ref.BooleanRef checkSetupFlag;

    FinderEnabledResultHandler(Ref.BooleanRef checkSetupFlag) {
        super(1);
        this.checkSetupFlag = checkSetupFlag;
    }

    @Override
    public final Object invoke(Object hasBeenTurnedOn) {
        this.checkSetupFlag.element = !((Boolean) hasBeenTurnedOn).booleanValue();
        return Unit.INSTANCE;
    }
}
