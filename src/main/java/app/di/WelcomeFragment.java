/*
 * Shows the welcome screen: a log-in button, an underlined create-account link and a login
 * description whose text comes from WelcomeViewModel. The constructor sets up the view model
 * lazily through Koin and a ViewModelStoreProvider. onCreateView binds the views, observes the
 * view model and hands both clicks to listener objects built with the fragment. The three view
 * fields are set only in onCreateView, so reading them earlier throws. onDestroyView notifies the
 * view model before the base class runs.
 */
package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class WelcomeFragment extends BaseNavigationFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to group, since the returned view is handed back to the
        // fragment framework.
        View view = inflater.inflate(2131558520, group, false);
        // The background view is optional; its resource is set only when the lookup finds it.
        View backgroundView = (ConstraintLayout) view.findViewById(2131362970);
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(2131099933);
        }

        View createAccountView = view.findViewById(2131362963);
        Intrinsics.checkNotNullExpressionValue(createAccountView, "view.findViewById(R.id.welcome_create_account)");
        this.createAccountText = (TextView) createAccountView;
        View loginDescriptionView = view.findViewById(2131362969);
        Intrinsics.checkNotNullExpressionValue(loginDescriptionView, "view.findViewById(R.id.welcome_log_in_description)");
        this.loginDescriptionText = (TextView) loginDescriptionView;
        // This lookup is checked but not kept, so a missing content view still fails here.
        Intrinsics.checkNotNullExpressionValue(view.findViewById(2131362964), "view.findViewById(R.id.w…e_create_account_content)");
        View logInView = view.findViewById(2131362968);
        Intrinsics.checkNotNullExpressionValue(logInView, "view.findViewById(R.id.welcome_log_in_button)");
        this.logInButton = (Button) logInView;
        ((WelcomeViewModel) this.viewModel.getValue()).loginDescription().observe(this.getViewLifecycleOwner(), isFsCustom -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            // The observed value is only the isFsCustom flag; the text is read from state() each
            // time. A null state leaves the description untouched, and non-empty text is shown as
            // is. An empty string falls back to one of two string resources: true picks the first,
            // false the second.
            String description = (String) ((WelcomeViewModel) this.viewModel.getValue()).state().getValue();
            TextView descriptionView = null;
            if (description != null) {
                CharSequence text = description;
                if (text.length() > 0) {
                    TextView current = this.loginDescriptionText;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginDescriptionText");
                    } else {
                        descriptionView = current;
                    }
                    descriptionView.setText(text);
                    return;
                }

                // Reached only with an empty description; a null flag fails this check instead of
                // choosing a fallback.
                Intrinsics.checkNotNullExpressionValue(isFsCustom, "isFsCustom");
                if (isFsCustom) {
                    TextView current = this.loginDescriptionText;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginDescriptionText");
                    } else {
                        descriptionView = current;
                    }
                    descriptionView.setText((CharSequence) this.getString(2131953616));
                    return;
                }

                TextView current = this.loginDescriptionText;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginDescriptionText");
                } else {
                    descriptionView = current;
                }
                descriptionView.setText((CharSequence) this.getString(2131953615));
            }
        });
        // These late-init checks throw when a field is unset; by this point all three fields were
        // assigned above.
        View logInButton = this.logInButton;
        if (logInButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logInButton");
            logInButton = null;
        }

        logInButton.setOnClickListener(new WelcomeLogInClickListener(this));
        TextView underlinedText = this.createAccountText;
        if (underlinedText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createAccountText");
            underlinedText = null;
        }

        TextView flagsSource = this.createAccountText;
        if (flagsSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createAccountText");
            flagsSource = null;
        }

        // 8 is Paint.UNDERLINE_TEXT_FLAG, OR-ed in so the text keeps its existing paint flags and
        // gains underlining.
        underlinedText.setPaintFlags(flagsSource.getPaintFlags() | 8);
        View createAccount = null;
        View currentCreateAccount = this.createAccountText;
        if (currentCreateAccount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createAccountText");
        } else {
            createAccount = currentCreateAccount;
        }

        createAccount.setOnClickListener(new WelcomeCreateAccountClickListener(this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        ((WelcomeViewModel) this.viewModel.getValue()).onViewDestroyed();
        super.onDestroyView();
    }

    /**
     * Static entry points that take the fragment explicitly; each forwards the click to the view
     * model, creating it if it was not yet read.
     */
    public static void onLogInClick(WelcomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((WelcomeViewModel) fragment.viewModel.getValue()).onLogInClicked();
    }

    public static void onCreateAccountClick(WelcomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((WelcomeViewModel) fragment.viewModel.getValue()).onCreateAccountClicked();
    }

    /**
     * Both overrides return constants: this screen name and an active flag that is always true.
     */
    @Override
    public final String getScreenName() {
        return "welcome_view";
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Builds the lazy view model. FragmentProvider makes this fragment the owner, and the factory
     * gets that producer, two nulls and the fragment's Koin scope. createViewModelLazy pairs the
     * factory with the owner's store and the default creation extras. Nothing is created until
     * viewModel is first read.
     */
    public WelcomeFragment() {
        Fragment fragment = (Fragment) this;
        Function0<Fragment> ownerProducer = new FragmentProvider(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0 factoryProducer = new WelcomeViewModelFactory(ownerProducer, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Assigned in onCreateView and null before it.
     */
    private TextView loginDescriptionText;
    private Button logInButton;
    private TextView createAccountText;
    private final Lazy viewModel;
}
