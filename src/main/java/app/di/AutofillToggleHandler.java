/*
 * Handles a change of the autofill toggle: it stores the new value in askUser, then either clears
 * done and runs the ask use case with the fragment's context, or sets done so the confirmation
 * dialog opens.
 */
package app.di;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class AutofillToggleHandler extends Lambda implements Function1 {
    private AutofillFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        AutofillSetupViewModel viewModel = AutofillFragment.getViewModel(fragment);
        // requireContext throws if the fragment is detached, so this handler only works while the
        // fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        viewModel.askUser.setValue(enabled);
        if (enabled) {
            viewModel.done.setValue(false);
            viewModel.askUseCase.executeSync(context);
        } else {
            // Turning off sets done to true, which AutofillContent reads to show the dialog;
            // askUser was already set to false above.
            viewModel.done.setValue(true);
        }
        return Unit.INSTANCE;
    }

    AutofillToggleHandler(AutofillFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
