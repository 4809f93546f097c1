/*
 * Hosts a generic Compose dialog configured entirely by its arguments Bundle, which
 * BundleFactory.create builds from title, steps, button texts, result keys and tracking ids.
 * onCreateView renders ConfigurableDialogContent inside AppTheme and reads the tracking id from
 * the arguments. The click actions later use that id, the lazily created ActionTrackingUseCase
 * view model and setFragmentResult to launch targets, send results and track actions. Every
 * dismissal removes a notification through the view model.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;

public class ConfigurableDialogFragment extends BaseNavigationFragment {
    /**
     * Shared stateless factory; the byte constructor argument is ignored.
     */
    public static final BundleFactory Companion = new BundleFactory((byte) 0);
    /**
     * Package-private so the click actions can read it. It is null until onCreateView runs, and
     * stays null if the arguments lack "tracking_id_key".
     */
    String trackingId;
    private final Lazy viewModel;

    /**
     * Falls back to "error_view" while trackingId is null, for example before onCreateView; the
     * click actions use the same fallback.
     */
    @Override
    public final String getScreenName() {
        String id = this.trackingId;
        return id == null ? "error_view" : id;
    }

    public ConfigurableDialogFragment() {
        final Function0 ownerProducer = new OwnerFragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this);
        final Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelCreatorProvider(ownerProducer, null, null, scope);
        // This fragment is both owner and store holder, its default extras are forwarded, and
        // ViewModelCreatorProvider asks Koin for an ActionTrackingUseCase factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActionTrackingUseCase.class), new DialogViewModelStoreProvider(ownerProducer), (Function0) this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        final class ContentBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            private ConfigurableDialogFragment fragment;

            @Override
            public final Unit invoke(Composer composer, Integer num) {
                // Skip when nothing changed and the composer allows skipping
                if (((num.intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The fragment itself is passed to ConfigurableDialogContent, the body drawn
                    // inside AppTheme.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1587420291, true, new ConfigurableDialogContent(this.fragment)), composer, 6);
                }
                return Unit.INSTANCE;
            }

            ContentBlock(ConfigurableDialogFragment configurableDialogFragment) {
                super(2);
                this.fragment = configurableDialogFragment;
            }
        }

        ContentBlock contentBlock = new ContentBlock(this);
        Intrinsics.checkNotNullParameter(contentBlock, "block");
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1924849057, true, null);
        composableLambda.update(contentBlock);
        composeView.setContent((Function2) composableLambda);
        // Read after setContent but before the view is returned. Composition starts only after
        // attachment, so the id is set before anything can be clicked.
        Bundle arguments = getArguments();
        this.trackingId = arguments != null ? arguments.getString("tracking_id_key") : null;
        return composeView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs after the superclass handling on every dismissal and passes the fixed value 17 to
        // removeNotificationUseCase.
        super.onDismiss(dialog);
        ((ActionTrackingUseCase) this.viewModel.getValue()).removeNotificationUseCase.execute(Integer.valueOf(17));
    }

    /**
     * Static accessor that lets the click actions reach the private lazy; the first call creates
     * the view model.
     */
    public static final ActionTrackingUseCase getViewModel(ConfigurableDialogFragment configurableDialogFragment) {
        return (ActionTrackingUseCase) configurableDialogFragment.viewModel.getValue();
    }

    /**
     * Both string arguments name entries in this fragment's arguments rather than being values.
     * For "primary_button_result_key", the stored string is the request key and the Bundle under
     * "primary_button_result_bundle_key" is the payload. Results go to the activity's
     * FragmentManager, so a listener must be registered there under that key.
     */
    public static final void setFragmentResult(ConfigurableDialogFragment configurableDialogFragment, String resultKeyArgument, String resultBundleArgument) {
        Bundle arguments = configurableDialogFragment.getArguments();
        String requestKey = arguments != null ? arguments.getString(resultKeyArgument) : null;
        Bundle arguments2 = configurableDialogFragment.getArguments();
        Bundle result = arguments2 != null ? arguments2.getBundle(resultBundleArgument) : null;
        // Nothing is sent when either entry is missing, which happens when BundleFactory received
        // null or a defaults bit for it.
        if (requestKey != null && result != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            FragmentManager manager = configurableDialogFragment.requireActivity().getSupportFragmentManager();
            // A listener that is at least STARTED gets the result at once; otherwise the result is
            // stored for later delivery, replacing any earlier pending result under the same key.
            manager.setFragmentResult(requestKey, result);
        }
    }

    public static final class BundleFactory {
        public BundleFactory(byte b) {
            this();
        }

        private BundleFactory() {
        }

        // Bits set in defaultsMask replace the matching optional arguments with their defaults
        public static Bundle create(String title, String description, String trackingId, String trackingContext, ArrayList steps, String primaryButtonText, String primaryButtonIntentTarget, String primaryButtonResultKey, Bundle primaryButtonResultBundle, String primaryButtonEventId, String cancelButtonText, String cancelButtonResultKey, Bundle cancelButtonResultBundle, String cancelButtonEventId, Integer iconResourceId, boolean emphasizeCancelButton, boolean verticalButtons, int defaultsMask) {
            // Title, description and trackingId are never masked. For example, defaultsMask 24 (8
            // + 16) nulls trackingContext and steps and keeps the rest, 32768 turns
            // emphasizeCancelButton off and 131072 turns verticalButtons off. Bit 65536 is not
            // read, and emphasizePrimaryButton is passed as false.
            return buildBundle(title, description, trackingId, (defaultsMask & 8) != 0 ? null : trackingContext, (defaultsMask & 16) != 0 ? null : steps, (defaultsMask & 32) != 0 ? null : primaryButtonText, (defaultsMask & 64) != 0 ? null : primaryButtonIntentTarget, (defaultsMask & 128) != 0 ? null : primaryButtonResultKey, (defaultsMask & 256) != 0 ? null : primaryButtonResultBundle, (defaultsMask & 512) != 0 ? null : primaryButtonEventId, (defaultsMask & 1024) != 0 ? null : cancelButtonText, (defaultsMask & 2048) != 0 ? null : cancelButtonResultKey, (defaultsMask & 4096) != 0 ? null : cancelButtonResultBundle, (defaultsMask & 8192) != 0 ? null : cancelButtonEventId, (defaultsMask & 16384) != 0 ? null : iconResourceId, (32768 & defaultsMask) != 0 ? false : emphasizeCancelButton, false, (defaultsMask & 131072) != 0 ? false : verticalButtons);
        }

        /**
         * The three required strings fail fast on null. The context, both event ids and the icon
         * are stored only when non-null, so their keys may be absent; the other values are stored
         * even when null.
         */
        private static Bundle buildBundle(String title, String description, String trackingId, String trackingContext, ArrayList<String> steps, String primaryButtonText, String primaryButtonIntentTarget, String primaryButtonResultKey, Bundle primaryButtonResultBundle, String primaryButtonEventId, String cancelButtonText, String cancelButtonResultKey, Bundle cancelButtonResultBundle, String cancelButtonEventId, Integer iconResourceId, boolean emphasizeCancelButton, boolean emphasizePrimaryButton, boolean verticalButtons) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(trackingId, "trackingId");
            Bundle bundle = new Bundle();
            bundle.putString("title_key", title);
            bundle.putString("description_key", description);
            bundle.putString("tracking_id_key", trackingId);
            if (trackingContext != null) {
                bundle.putString("tracking_context_key", trackingContext);
            }
            // Stored as given, so a null list leaves an entry for which getStringArrayList returns
            // null.
            bundle.putStringArrayList("steps_list_key", steps);
            bundle.putString("primary_button_text_key", primaryButtonText);
            bundle.putString("primary_button_intent_target_key", primaryButtonIntentTarget);
            bundle.putString("primary_button_result_key", primaryButtonResultKey);
            bundle.putBundle("primary_button_result_bundle_key", primaryButtonResultBundle);
            if (primaryButtonEventId != null) {
                bundle.putString("primary_button_event_id_key", primaryButtonEventId);
            }
            bundle.putString("cancel_button_text_key", cancelButtonText);
            bundle.putString("cancel_button_result_key", cancelButtonResultKey);
            bundle.putBundle("cancel_button_result_bundle_key", cancelButtonResultBundle);
            if (cancelButtonEventId != null) {
                bundle.putString("cancel_button_event_id_key", cancelButtonEventId);
            }
            // With no resource id the key is absent, so getInt on it returns 0 unless a default is
            // passed.
            if (iconResourceId != null) {
                bundle.putInt("icon_resource_id", iconResourceId.intValue());
            }
            bundle.putBoolean("emphasize_cancel_button", emphasizeCancelButton);
            // Always false here, whatever the caller passed.
            bundle.putBoolean("emphasize_primary_button", false);
            bundle.putBoolean("vertical_buttons", verticalButtons);
            return bundle;
        }
    }
}
