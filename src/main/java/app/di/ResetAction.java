/*
 * Sets the owning view model's result to Result.Empty and returns Unit; FreaGroupViewModel passes
 * it to ResultFold.fold as the third handler.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResetAction extends Lambda
        implements Function0 {
    private FreaGroupViewModel owner;

    @Override
    public final Object invoke() {
        FreaGroupViewModel.access$getLiveResult$p(this.owner).setValue(Result.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    ResetAction(FreaGroupViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
