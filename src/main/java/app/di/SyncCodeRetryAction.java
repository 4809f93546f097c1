/*
 * SyncCodeContent passes this to ErrorDialog.show right after the two flags; each call makes the
 * fragment's presenter run onTryAgain.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncCodeRetryAction extends Lambda implements Function0 {
    private SyncCodeFragment2 fragment;

    SyncCodeRetryAction(SyncCodeFragment2 syncCodeFragment) {
        super(0);
        this.fragment = syncCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SyncCodeFragment2.getViewModel(this.fragment).onTryAgain();
        return Unit.INSTANCE;
    }
}
