/*
 * Callback that asks the view model to send a report with a message naming this app.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class ShowAppNameAction extends Lambda implements Function0 {
    private ActivationProgressFragment fragment;

    @Override
    public final Object invoke() {
        LoginViewModel activationViewModel = ActivationProgressFragment.getViewModel(this.fragment);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The inner call gets the app name, which is then put into the report message template.
        String string = this.fragment.getString(R.string.send_report_provide_app_name, this.fragment.getString(R.string.android_app_name));
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.send_…string.android_app_name))");
        // sendReport is called statically with the fragment's context and the formatted message,
        // so it needs the fragment to be attached.
        LoginViewModel.sendReport(requireContext, string);
        return Unit.INSTANCE;
    }

    ShowAppNameAction(ActivationProgressFragment activationProgressFragment) {
        super(0);
        this.fragment = activationProgressFragment;
    }
}
