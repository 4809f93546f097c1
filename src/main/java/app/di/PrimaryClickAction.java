/*
 * Primary-button handler for ConfigurableDialogFragment: it launches the stored target, publishes
 * the primary result, dismisses and tracks.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrimaryClickAction extends Lambda<Unit> implements Function0<Unit> {
    private ConfigurableDialogFragment fragment;

    @Override
    public final Unit invoke() {
        ActionTrackingUseCase viewModel = ConfigurableDialogFragment.getViewModel(this.fragment);
        Bundle arguments = this.fragment.getArguments();
        String intentTarget = arguments != null ? arguments.getString("primary_button_intent_target_key") : null;
        CharSequence charSequence = intentTarget;
        boolean isEmpty = true;
        // Null and "" both count as empty, so the launch use case runs only for a non-empty
        // target.
        if (charSequence != null && charSequence.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            viewModel.launchActivityUseCase.execute(intentTarget);
        }
        // The result is sent even when nothing was launched. As with cancel, nothing goes out
        // unless both the request key and the result Bundle are in the arguments.
        ConfigurableDialogFragment.setFragmentResult(this.fragment, "primary_button_result_key", "primary_button_result_bundle_key");
        this.fragment.dismiss();
        ActionTrackingUseCase viewModel2 = ConfigurableDialogFragment.getViewModel(this.fragment);
        String viewName = this.fragment.trackingId;
        if (viewName == null) {
            viewName = "error_view";
        }
        Bundle arguments2 = this.fragment.getArguments();
        String trackingContext = arguments2 != null ? arguments2.getString("tracking_context_key") : null;
        Bundle arguments3 = this.fragment.getArguments();
        // Uses the same "error_view" fallback as getScreenName and may pass a null context or
        // event id.
        viewModel2.trackAction(viewName, trackingContext, arguments3 != null ? arguments3.getString("primary_button_event_id_key") : null);
        return Unit.INSTANCE;
    }

    PrimaryClickAction(ConfigurableDialogFragment configurableDialogFragment) {
        super(0);
        this.fragment = configurableDialogFragment;
    }
}
