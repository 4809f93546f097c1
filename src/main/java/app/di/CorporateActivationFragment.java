/*
 * Drives a screen that inflates a layout, wires three click listeners and mirrors a
 * LoginViewModel's LiveData in its views. The view model is created lazily against the host
 * activity's ViewModelStore, through ActivityProvider and ViewModelStoreProvider, with a factory
 * given the Koin scope. A state of START_ACTIVATION shows a spinner. Each errorCode emission hides
 * the spinner, and code 1 also swaps the description text and clears both LiveData values. The
 * static helpers take the fragment explicitly and reach the same view model to count taps, send
 * logs and request the login screen.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Observer;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class CorporateActivationFragment extends BaseNavigationFragment {
    /**
     * Tap counter raised only by incrementClicks. onCreateView never resets it, so it carries
     * across view recreation within one fragment instance.
     */
    private int clickCount;
    private TextView descriptionView;
    private View progressView;
    private Button sendLogButton;
    /**
     * Resolved on the first getValue() call. Every use below goes through it, so the view model is
     * first created when onCreateView's observers or a static helper need it.
     */
    private final Lazy viewModel;

    public CorporateActivationFragment() {
        // One provider feeds both the store lookup and the factory, so both resolve to the host
        // activity rather than to this fragment.
        ActivityProvider activityProvider = new ActivityProvider(this);
        // Because the store comes from the activity, the LoginViewModel outlives this fragment's
        // view and is handed to any other caller that asks that store for the same class. The
        // creation extras still come from this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(activityProvider), (Function0) this::getDefaultViewModelCreationExtras, new CorporateActivationViewModelFactory(activityProvider, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the returned view itself.
        View view = layoutInflater.inflate(2131558496, viewGroup, false);
        View infoTextView = view.findViewById(2131362324);
        Intrinsics.checkNotNullExpressionValue(infoTextView, "view.findViewById(R.id.infoText)");
        this.descriptionView = (TextView) infoTextView;
        View sendLogView = view.findViewById(2131362696);
        Intrinsics.checkNotNullExpressionValue(sendLogView, "view.findViewById(R.id.send_log_button)");
        Button button = (Button) sendLogView;
        this.sendLogButton = button;
        // Stays null until the login button lookup below assigns it. The login click listener is
        // set on this reference.
        View loginView = null;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendLogButton");
            button = null;
        }
        button.setOnClickListener(new CorporateSendLogClickListener(this));
        TextView textView = this.descriptionView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionView");
            textView = null;
        }
        textView.setOnClickListener(new CorporateDescriptionClickListener(this));
        View spinnerView = view.findViewById(2131362762);
        Intrinsics.checkNotNullExpressionValue(spinnerView, "view.findViewById<View>(R.id.spinner)");
        this.progressView = spinnerView;
        if (spinnerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            spinnerView = null;
        }
        // The spinner starts hidden. Only a START_ACTIVATION state shows it, and any errorCode
        // emission hides it again.
        spinnerView.setVisibility(View.GONE);
        // Captured by both observer lambdas. They are bound to getViewLifecycleOwner(), so they
        // stop when the view is destroyed, and each onCreateView registers a fresh pair tied to
        // the new views.
        CorporateActivationFragment fragment = this;
        ((LiveData) ((LoginViewModel) this.viewModel.getValue()).state).observe(getViewLifecycleOwner(), (Observer<LoginViewModel.LoginState>) loginState -> {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Any other state, null included, leaves the spinner as it is.
            if (loginState == LoginViewModel.LoginState.START_ACTIVATION) {
                View progress = fragment.progressView;
                if (progress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    progress = null;
                }
                progress.setVisibility(View.VISIBLE);
            }
        });
        ((LoginViewModel) this.viewModel.getValue()).errorCode.observe(getViewLifecycleOwner(), errorCode -> {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Runs for every emission, null included, so any reported result ends the spinner.
            View progress = fragment.progressView;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                progress = null;
            }
            progress.setVisibility(View.GONE);
            // Only code 1 is handled. The null check keeps a cleared value from being unboxed.
            if (errorCode != null && errorCode.intValue() == 1) {
                TextView description = fragment.descriptionView;
                if (description == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("descriptionView");
                    description = null;
                }
                description.setText(fragment.getResources().getString(2131951885));
                LoginViewModel activationViewModel = (LoginViewModel) fragment.viewModel.getValue();
                // Clearing both values re-fires both observers with null. State null leaves the
                // spinner alone, and errorCode null just hides it again and fails the code-1 test,
                // so the reset does not loop.
                activationViewModel.state.setValue((LoginViewModel.LoginState) null);
                activationViewModel.errorCode.setValue((Integer) null);
            }
        });
        View loginButtonView = view.findViewById(2131362391);
        Intrinsics.checkNotNullExpressionValue(loginButtonView, "view.findViewById(R.id.login_button)");
        Button loginButton = (Button) loginButtonView;
        if (loginButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginButton");
        } else {
            loginView = loginButton;
        }
        loginView.setOnClickListener(new CorporateLoginClickListener(this));
        return view;
    }

    // Every tap counts; from the seventh tap on the send-log button is shown.
    public static void incrementClicks(CorporateActivationFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The increment happens before the comparison: a count of 6 becomes 7 on the seventh call
        // and passes. The counter is never lowered, so every later call shows the button again.
        if (++fragment.clickCount >= 7) {
            Button button = fragment.sendLogButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendLogButton");
                button = null;
            }
            button.setVisibility(View.VISIBLE);
        }
    }

    public static void sendLog(CorporateActivationFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model's own Context supplies the message strings, while the fragment's Context
        // is what sendLogs receives.
        LoginViewModel activationViewModel = (LoginViewModel) fragment.viewModel.getValue();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "theContext");
        Context context = activationViewModel.context;
        // The message is a format string filled with a second string resource. It is passed to
        // sendLogs together with a fixed string argument.
        LogFileWriter.sendLogs(requireContext, "com.telteno.ms.swisscom.sa",
                context.getString(2131953238, context.getString(2131951896)));
    }

    public static void onLoginClicked(CorporateActivationFragment fragment) {
        // Hands the repository a NavigationParams for ScreenId.LOGIN_VIEW_CORPORATE, with null as
        // the second argument, through executeSync. The fragment performs no navigation itself.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((LoginViewModel) fragment.viewModel.getValue()).accountRepository
                .executeSync(new NavigationParams(ScreenId.LOGIN_VIEW_CORPORATE, null));
    }

    @Override // app.di.BaseNavigationFragment
    public final String getScreenName() {
        // A fixed identifier, returned regardless of state.
        return "corporate_activation_view";
    }

    @Override // app.di.BaseNavigationFragment
    public final boolean isLoading() {
        // Returns true unconditionally. Nothing in this class changes it.
        return true;
    }
}
