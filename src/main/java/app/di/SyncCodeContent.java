/*
 * Renders the sync-code screen body. On each composition it reads the current values of the five
 * observed states and builds fresh callbacks bound to the fragment. It passes these to
 * ErrorDialog.show, then registers SyncCodeLifecycleObserver through EventsMigration. The states
 * come from the fragment's ScreenContent, so the values here follow the presenter's live data.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SyncCodeContent extends Lambda implements Function2 {
    private State code;
    private SyncCodeFragment2 fragment;
    private State codeText;
    private State error;
    private State isLoading;
    private State showError;

    SyncCodeContent(State code, State codeText, SyncCodeFragment2 syncCodeFragment, State error, State isLoading, State showError) {
        super(2);
        this.code = code;
        this.codeText = codeText;
        this.fragment = syncCodeFragment;
        this.error = error;
        this.isLoading = isLoading;
        this.showError = showError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Recomposition is skipped only when the changed flags report no change and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ErrorDialog.show((String) this.code.getValue(), (String) this.codeText.getValue(), new SyncCodeBinderAction(this.fragment), (ConnectionError) this.error.getValue(), ((Boolean) this.isLoading.getValue()).booleanValue(), ((Boolean) this.showError.getValue()).booleanValue(), new SyncCodeRetryAction(this.fragment), new SyncCodeStopAction(this.fragment), new SyncCodeResetAction(this.fragment), composer, 0);
            EventsMigration.INSTANCE.observeLifecycleEvents((Function2) new SyncCodeLifecycleObserver(this.fragment), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
