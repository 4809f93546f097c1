/*
 * Shows the subscription status screen. The constructor sets up a lazily created, Koin-backed
 * SubscriptionViewModel. onCreateView binds five views, registers a SubscriptionStatusObserver on
 * the view model's state with the fragment as lifecycle owner, and paints the current state. Each
 * state change reaches updateSubscriptionState through onStatusChanged: a null state shows the
 * error layout, while Valid and Expired set the label text, color and icon through showStatus. The
 * view fields are assigned only in onCreateView, so any method that reads them before then throws
 * an uninitialized-property exception.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.core.content.ContextCompat;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.NoWhenBranchMatchedException;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import org.koin.core.qualifier.Qualifier;

public final class CorporateSubscriptionFragment extends BaseNavigationFragment {
    public CorporateSubscriptionFragment() {
        Function0 rawViewModelLazy = new ConnectionViewModelInitializer(this, (Qualifier) null, (Function0) null);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(mode, (Function0) rawViewModelLazy);

        // The fragment itself is the owner, so the view model is kept in this fragment's
        // ViewModelStore.
        Function0 ownerProducer = new FragmentOwnerProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        // This factory resolves the view model through the Koin scope captured just above, with no
        // qualifier and no parameters.
        Function0 viewModelLazy = new SubscriptionViewModelInitializer(ownerProducer, (Qualifier) null, (Function0) null, scope);
        Function0 storeProducer = new ViewModelStoreProvider(ownerProducer);
        // createViewModelLazy defers creation until the first getValue, which happens in
        // onCreateView.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), storeProducer, (Function0) this::getDefaultViewModelCreationExtras, viewModelLazy);
    }

    /**
     * Created on the first getValue; every later access returns the same SubscriptionViewModel.
     */
    private final Lazy viewModel;
    /**
     * These view references stay null until onCreateView assigns them, and each read checks for
     * that first.
     */
    private TextView subscriptionStatusLabel;
    private ImageView subscriptionStatusIcon;
    private TextView subscriptionExtraMessage;
    private ViewGroup errorLayout;
    private Button reconnectButton;

    @Override
    public final CharSequence getTitle() {
        String string = this.getResources().getString(2131951857);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026e_menu_item_subscription)");
        return (CharSequence) string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, saveInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558516, container, false);
        // Each lookup is null-checked, so a layout that lacks one of these ids fails here, naming
        // the expression, rather than later.
        View found = view.findViewById(R.id.feature_subscription_status);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.f\u2026ture_subscription_status)");
        this.subscriptionStatusLabel = (TextView) found;
        found = view.findViewById(R.id.subscription_status_icon);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.subscription_status_icon)");
        this.subscriptionStatusIcon = (ImageView) found;
        found = view.findViewById(R.id.subscription_extra_message_label);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.s\u2026tion_extra_message_label)");
        this.subscriptionExtraMessage = (TextView) found;
        found = view.findViewById(R.id.connection_error_layout);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.connection_error_layout)");
        this.errorLayout = (ViewGroup) found;
        found = view.findViewById(R.id.reconnect_button);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.reconnect_button)");
        this.reconnectButton = (Button) found;

        ((SubscriptionViewModel) this.viewModel.getValue()).state.observe((LifecycleOwner) this, (Observer) (new SubscriptionStatusObserver(this)));
        Button button = this.reconnectButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reconnectButton");
        }
        button.setOnClickListener(new CorporateReconnectClickListener(this));
        // Paints the state the view model already holds right away, instead of waiting for the
        // lifecycle-bound observer to deliver it.
        this.updateSubscriptionState();
        return view;
    }

    /**
     * Reads the current ServiceState and repaints. Both the extra message and the error layout are
     * hidden first, then the state decides what reappears. For example, Expired applies the ALERT
     * style and shows the extra message with its own text, while Valid applies only the OK style.
     */
    private final void updateSubscriptionState() {
        Object current = ((SubscriptionViewModel) this.viewModel.getValue()).state.getValue();
        ServiceState value = (ServiceState) current;

        if (value != null) {
            TextView extraMessage = this.subscriptionExtraMessage;
            if (extraMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionExtraMessage");
            }

            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            extraMessage.setVisibility(8);
            ViewGroup error = this.errorLayout;
            if (error == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
            }

            error.setVisibility(8);

            // States other than Valid and Expired match no case, so the label and icon keep
            // whatever an earlier call set.
            switch (value) {
                case Valid:
                    this.showStatus(this.getString(2131953379), StatusStyle.OK);
                    break;
                case Expired:
                    this.showStatus(this.getString(2131953358), StatusStyle.ALERT);
                    extraMessage = this.subscriptionExtraMessage;
                    if (extraMessage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionExtraMessage");
                    }

                    extraMessage.setVisibility(0);

                    TextView message = this.subscriptionExtraMessage;
                    if (message == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionExtraMessage");
                    }

                    message.setText(this.getString(2131953313));
            }
        } else {
            // A null state, which MediatorLiveData holds before its first value, shows only the
            // error layout and leaves the label and icon unchanged.
            View error = this.errorLayout;
            if (error == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
            }

            error.setVisibility(0);
        }
    }

    /**
     * Sets the label text, then picks a text color and an icon drawable by style. Both switches
     * must cover every StatusStyle, otherwise NoWhenBranchMatchedException is thrown.
     */
    private final void showStatus(String text, StatusStyle style) {
        TextView label = this.subscriptionStatusLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionStatusLabel");
        }

        label.setText((CharSequence) text);
        label = this.subscriptionStatusLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionStatusLabel");
        }

        Context context = this.getContext();
        int color;
        switch (style) {
            case OK:
                color = 2131099909;
                break;
            case ALERT:
                color = 2131099675;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        label.setTextColor(ContextCompat.getColor(context, color));

        ImageView icon = this.subscriptionStatusIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionStatusIcon");
        }

        Context iconContext = this.getContext();
        int drawable;
        switch (style) {
            case OK:
                drawable = 2131231024;
                break;
            case ALERT:
                drawable = 2131231221;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        icon.setImageDrawable(ContextCompat.getDrawable(iconContext, drawable));
    }

    /**
     * Called by SubscriptionStatusObserver on each change. The delivered value is not passed in;
     * updateSubscriptionState re-reads it from the view model.
     */
    public static void onStatusChanged(CorporateSubscriptionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.updateSubscriptionState();
    }

    /**
     * Hides the error layout, then runs the provisioning use case with Unit as its input.
     */
    public static void onReconnectClicked(CorporateSubscriptionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        ViewGroup error = fragment.errorLayout;
        if (error == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }

        error.setVisibility(8);
        ((SubscriptionViewModel) fragment.viewModel.getValue()).updateProvisioningUseCase.execute(Unit.INSTANCE);
    }

    @Override
    public final String getScreenName() {
        // Constant identifier returned as this screen's name.
        return "corporate_subscription_view";
    }

    /**
     * Selects the color and icon pair in showStatus: OK is used for Valid and ALERT for Expired.
     */
    enum StatusStyle {
        OK,
        ALERT
    }
}
