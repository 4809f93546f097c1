/*
 * SyncCodeContent passes this as ErrorDialog.show's last callback; each call resolves the
 * fragment's presenter and calls startGenerating on it.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SyncCodeResetAction extends Lambda implements Function0 {
    private SyncCodeFragment2 fragment;

    SyncCodeResetAction(SyncCodeFragment2 syncCodeFragment) {
        super(0);
        this.fragment = syncCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SyncCodeFragment2.getViewModel(this.fragment).startGenerating();
        return Unit.INSTANCE;
    }
}
