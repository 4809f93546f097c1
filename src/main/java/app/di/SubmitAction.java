/*
 * No-argument callback that calls submit on the fragment's view model each time it is invoked. The
 * view model is looked up at call time, not at construction.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubmitAction extends Lambda implements Function0 {
    private RecoveryCodePasswordFragment fragment;

    @Override
    public final Object invoke() {
        RecoveryCodePasswordFragment.getViewModel(this.fragment).submit();
        return Unit.INSTANCE;
    }

    SubmitAction(RecoveryCodePasswordFragment recoveryCodePasswordFragment) {
        super(0);
        this.fragment = recoveryCodePasswordFragment;
    }
}
