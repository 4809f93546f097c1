/*
 * Cancel-button handler for ConfigurableDialogFragment: it publishes the cancel result, dismisses
 * the dialog, then records the action.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelClickAction extends Lambda<Unit> implements Function0<Unit> {
    private ConfigurableDialogFragment fragment;

    @Override
    public final Unit invoke() {
        // The request key and result Bundle are read from the arguments under these keys, and
        // nothing is sent unless both are present.
        ConfigurableDialogFragment.setFragmentResult(this.fragment, "cancel_button_result_key", "cancel_button_result_bundle_key");
        this.fragment.dismiss();
        ActionTrackingUseCase viewModel = ConfigurableDialogFragment.getViewModel(this.fragment);
        String viewName = this.fragment.trackingId;
        if (viewName == null) {
            // Same fallback as getScreenName for when onCreateView has not set the id.
            viewName = "error_view";
        }
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments or keys give a null context and event id, because buildBundle stores
        // them only when non-null; trackAction receives those nulls as they are.
        String trackingContext = arguments != null ? arguments.getString("tracking_context_key") : null;
        Bundle arguments2 = this.fragment.getArguments();
        viewModel.trackAction(viewName, trackingContext, arguments2 != null ? arguments2.getString("cancel_button_event_id_key") : null);
        return Unit.INSTANCE;
    }

    CancelClickAction(ConfigurableDialogFragment configurableDialogFragment) {
        super(0);
        this.fragment = configurableDialogFragment;
    }
}
