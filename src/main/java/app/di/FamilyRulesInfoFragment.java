/*
 * Shows the family rules info screen as Compose content inside a fragment that runs as a dialog.
 * onCreateView builds a ComposeView whose content puts the rules pager inside AppTheme, handing it
 * a callback that dismisses this dialog and the EventTracker resolved lazily from Koin. onStart
 * can size the dialog window to 90 percent of the display's shorter side when a boolean resource
 * allows it, and getScreenName returns a fixed identifier.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Dialog showing the family rules info screen.
 */
public final class FamilyRulesInfoFragment extends BaseNavigationFragment {
    /**
     * Holds the EventTracker, looked up in the Koin container on the first getCredentialStore
     * call; the synchronized lazy runs that lookup once even if two threads read it first at the
     * same time.
     */
    private final Lazy credentialStore = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
    );

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The ComposeView takes the inflater's context rather than a stored one, so it is built
        // against the context the host is inflating with.
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        Function2<Composer, Integer, Unit> block = (composer, changed) -> {
            // Changed flags masked with 11 equal to 2 mean no input changed; if the composer is
            // also skipping, this group is skipped instead of recomposed.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1052540313, true, (Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                            // The inner theme content applies the same skip test to its own group
                            // before drawing the pager.
                            if ((((Number) changed2).intValue() & 11) == 2 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                // The first argument closes this dialog, so the pager itself can
                                // dismiss it; the tracker read here triggers the lazy Koin lookup
                                // on first composition.
                                UpcExtension2Decoder.showRulesPager(
                                        () -> {
                                            this.dismiss();
                                            return Unit.INSTANCE;
                                        },
                                        getCredentialStore(this),
                                        composer2,
                                        64
                                );
                            }
                            return Unit.INSTANCE;
                        }), composer, 6);
            }
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(block, "block");
        // The block is wrapped in a ComposableLambdaImpl and installed with update before
        // setContent, so the view's first composition already runs it.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-27428101, true, null);
        composableLambda.update(block);
        composeView.setContent((Function2) composableLambda);
        return (View) composeView;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Resizing is controlled by a boolean resource, so it can vary by configuration without
        // code changes; when false the window keeps its default layout.
        if (getResources().getBoolean(R.bool.should_resize_dialog)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int smallestSide = Math.min(width, height);
            // Example: a 1080 by 2400 display gives a shorter side of 1080 and a height of 972
            // pixels; the int cast truncates any fraction.
            int dialogHeight = (int) (smallestSide * 0.9);
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // -2 is WRAP_CONTENT, so the width follows the content while the height is
                    // fixed; nothing is set when the dialog or its window is null.
                    window.setLayout(-2, dialogHeight);
                }
            }
        }
    }

    /**
     * Static accessor used by the Compose content; the first call performs the Koin lookup and
     * later calls return the same tracker.
     */
    public static final EventTracker getCredentialStore(FamilyRulesInfoFragment fragment) {
        return (EventTracker) fragment.credentialStore.getValue();
    }


    @Override
    public final String getScreenName() {
        return "family_rules_info_view";
    }

}
