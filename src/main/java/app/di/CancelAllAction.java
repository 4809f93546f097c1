/*
 * Callback for the screen's cancel action; it forwards to the fragment view model's cancelAll.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelAllAction extends Lambda implements Function0 {
    private ActivationProgressFragment fragment;

    @Override
    public final Object invoke() {
        // Reaching the view model through getViewModel creates it if it does not exist yet.
        ActivationProgressFragment.getViewModel(this.fragment).cancelAll();
        return Unit.INSTANCE;
    }

    CancelAllAction(ActivationProgressFragment activationProgressFragment) {
        super(0);
        this.fragment = activationProgressFragment;
    }
}
