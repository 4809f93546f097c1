/*
 * Fragment that shows numbered setup instructions and lets the user either continue or open
 * settings. Its view model and app name are created lazily. The view model comes from Koin-backed
 * factory, store and extras providers, and the app name from a string resource the first time it
 * is read. onCreateView inflates the layout, wires both buttons and observes the view model's
 * serviceConnected value. Each emission clears the steps list and rebuilds it: three steps when a
 * component is known, four when the value is null.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.LifecycleOwner;

public final class ProtectedModeFragment extends BaseNavigationFragment {
    @Override
    public String getScreenName() {
        return "protected_mode_view";
    }

    @Override
    public boolean isPaused() {
        return true;
    }

    /**
     * Assigned at the end of onCreateView, after the observer is registered. Because LiveData
     * delivers only once the fragment is started, the field is already set when the observer first
     * runs.
     */
    private LinearLayout stepsList;

    /**
     * The view model is created on the first getValue call, which happens in onCreateView or in a
     * click entry point.
     */
    private final Lazy viewModel;
    /**
     * The app's display name, used in the title and in some step texts.
     */
    private final Lazy appName;

    public ProtectedModeFragment() {
        Function0 parameters = null;
        ComponentCallbacks componentCallbacks = (ComponentCallbacks) this;
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new TrackingServiceLookup(componentCallbacks, null, parameters));
        Fragment fragment = (Fragment) this;
        // producer returns this fragment, which acts as the ViewModelStoreOwner for both the store
        // and the factory.
        Function0 producer = new FragmentProvider(fragment);
        // The Koin scope is read once, here at construction, and handed to the factory
        // initializer.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0 factoryProducer = (Function0) new ProtectedModeViewModelInitializer(producer, null, null, scope);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProtectedModeInstructionsViewModel.class);
        Function0 storeProducer = (Function0) new ViewModelStoreProvider(producer);
        // Combines the store, the default creation extras and the Koin factory; nothing is built
        // until viewModel.getValue() is called.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, (Function0) storeProducer, (Function0) fragment::getDefaultViewModelCreationExtras, (Function0) factoryProducer);

        // Reads the app-name string from resources, so the fragment must be attached to a context
        // when the value is first read.
        final class AppNameInitializer extends Lambda implements Function0 {
            private ProtectedModeFragment owner;

            @Override
            public final Object invoke() {
                return owner.getString(R.string.android_protected_mode_known_app);
            }

            AppNameInitializer(ProtectedModeFragment protectedModeFragment) {
                super(0);
                this.owner = protectedModeFragment;
            }
        }
        AppNameInitializer initializer = new AppNameInitializer(this);
        Function0 initializerFunction = (Function0) initializer;
        Intrinsics.checkNotNullParameter(initializerFunction, "initializer");
        // The default LazyKt.lazy is synchronized, so the string is computed only once even if it
        // is read concurrently.
        appName = (Lazy) LazyKt.lazy((Function0) initializerFunction);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_protected_mode, container, false);

        ProtectedModeFragment owner = this;

        ((TextView) inflate.findViewById(R.id.title)).setText(getString(R.string.android_protected_mode_title, appName.getValue()));
        ((Button) inflate.findViewById(R.id.continue_button)).setOnClickListener(new ProtectedModeContinueClickHandler(this));
        ((Button) inflate.findViewById(R.id.settings_button)).setOnClickListener(new ProtectedModeSettingsClickHandler(this));

        ((ProtectedModeInstructionsViewModel) viewModel.getValue()).serviceConnected.observe((LifecycleOwner) this, value -> {
            Intrinsics.checkNotNullParameter(owner, "");
            // A null ComponentName means no component is known and selects the four-step path.
            boolean hasComponent = value != null;
            ViewGroup viewGroup;
            // Applies Kotlin's lateinit check to stepsList, which throws if the field has not been
            // assigned yet.
            if (stepsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stepsList");
                viewGroup = null;
            } else {
                viewGroup = stepsList;
            }
            // Clearing first keeps repeated emissions from stacking duplicate steps.
            viewGroup.removeAllViews();
            // Steps are numbered by post-increment from 1, so the known path shows 1, 2, 3 and the
            // unknown path 1 to 4.
            int step = 1;

            if (hasComponent) {
                String string = owner.getString(R.string.android_protected_mode_step_1_known, owner.getString(R.string.android_settings));
                Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …ttings)\n                )");
                owner.addStep(step++, string);

                String string2 = owner.getString(R.string.android_protected_mode_step_2_known, appName.getValue());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …appName\n                )");
                owner.addStep(step++, string2);

                String string3 = owner.getString(R.string.android_protected_mode_step_3_known);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.andro…tected_mode_step_3_known)");
                owner.addStep(step++, string3);
            } else {
                String string = owner.getString(R.string.android_protected_mode_step_1_unknown, owner.getString(R.string.android_settings));
                Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …ttings)\n                )");
                owner.addStep(step++, string);

                String string2 = owner.getString(R.string.android_protected_mode_step_2_unknown);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.andro…cted_mode_step_2_unknown)");
                owner.addStep(step++, string2);

                String string3 = owner.getString(R.string.android_protected_mode_step_3_unknown, appName.getValue());
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.andro…_step_3_unknown, appName)");
                owner.addStep(step++, string3);

                String string4 = owner.getString(R.string.android_protected_mode_step_4_unknown);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.andro…cted_mode_step_4_unknown)");
                owner.addStep(step++, string4);
            }
        });

        View findViewById = inflate.findViewById(R.id.steps_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.steps_container)");
        // Stored only after the layout lookup is checked as non-null.
        stepsList = (LinearLayout) findViewById;
        return inflate;
    }

    /**
     * Inflates one instruction row with its number and text and appends it to stepsList; stepsList
     * must already be set, or the lateinit check throws.
     */
    private final void addStep(int step, String text) {
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout linearLayout = stepsList;
        ViewGroup viewGroup = null;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepsList");
            linearLayout = null;
        }
        // Passing the parent with attach set to false gives the row the right layout params;
        // addView below is what actually adds it.
        View inflate = layoutInflater.inflate(R.layout.fragment_protected_mode_instruction, (ViewGroup) linearLayout, false);
        ((TextView) inflate.findViewById(R.id.step_number)).setText(String.valueOf(step));
        ((TextView) inflate.findViewById(R.id.step_text)).setText(text);
        ViewGroup viewGroup2 = stepsList;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepsList");
        } else {
            viewGroup = viewGroup2;
        }
        viewGroup.addView(inflate);
    }

    /**
     * Runs the view model's finishProtectedModeInstructionsUseCase with Unit; the first access
     * also creates the view model.
     */
    public static void onContinueClicked(ProtectedModeFragment owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        ((ProtectedModeInstructionsViewModel) owner.viewModel.getValue()).finishProtectedModeInstructionsUseCase.execute(Unit.INSTANCE);
    }

    /**
     * If serviceConnected holds a component, starts it with an explicit VIEW intent; otherwise
     * opens the general system Settings screen.
     */
    public static void onSettingsClicked(ProtectedModeFragment owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        ComponentName componentName = (ComponentName) ((ProtectedModeInstructionsViewModel) owner.viewModel.getValue()).serviceConnected.getValue();
        if (componentName != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setComponent(componentName);
            owner.startActivity(intent);
        } else {
            owner.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }
}
