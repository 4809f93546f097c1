/*
 * Builds the Compose content for the antivirus settings screen. On each composition it reads the
 * fragment's view model and turns four of its LiveData streams into Compose State. It remembers a
 * dialog-visibility flag across recompositions and hands all of these to MeteredSettingsContent
 * inside AppTheme. The static getState and setState helpers are how the click handlers read the
 * consent state and toggle the dialog flag. The fragment's onCreateView must assign the view model
 * before this runs, or the access check throws.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

final class AntivirusSettingsContent extends Lambda implements Function2 {
    /**
     * The host fragment, whose view model field is read again for each stream on every
     * composition.
     */
    private final AntivirusSettingsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing has changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null view model raises Kotlin's uninitialized-property exception, so the null
            // assignment that follows is never reached with a usable result.
            AntivirusSettingsViewModel viewModel = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
                viewModel = null;
            }
            // Until the LiveData emits, this state reports TRUE, so the first frame shows
            // antivirus as enabled.
            State<Boolean> avEnabled = LiveDataAdapterKt.observeAsState(viewModel.getAvEnabledLive(), Boolean.TRUE, composer, 0);
            AntivirusSettingsViewModel viewModel2 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
                viewModel2 = null;
            }
            // The consent stream becomes the avActivated state, with the same TRUE value before
            // the first emission.
            State<Boolean> avActivated = LiveDataAdapterKt.observeAsState(viewModel2.getConsentLive(), Boolean.TRUE, composer, 0);
            AntivirusSettingsViewModel viewModel3 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
                viewModel3 = null;
            }
            State<Boolean> meteredScanEnabled = LiveDataAdapterKt.observeAsState(viewModel3.getMeteredScanLive(), Boolean.TRUE, composer, 0);
            AntivirusSettingsViewModel viewModel4 = AntivirusSettingsFragment.getAntivirusSettingsViewModel(this.fragment);
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("antivirusSettingsViewModel");
                viewModel4 = null;
            }
            // Before the first emission the network type is METERED, so the metered switch starts
            // out on.
            State<NetworkType2> networkType = LiveDataAdapterKt.observeAsState(viewModel4.getNetworkType(), NetworkType2.METERED, composer, 0);
            // Remembered dialog visibility, initially hidden
            composer.startReplaceableGroup(-492369756);
            Object showDialog = composer.rememberedValue();
            // rememberedValue returns the Empty sentinel only on the first composition. Later
            // recompositions reuse the same MutableState, so a dialog opened by a click stays
            // open.
            if (showDialog == Composer.Companion.getEmpty()) {
                showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showDialog);
            }
            composer.endReplaceableGroup();
            // MeteredSettingsContent captures the State objects rather than their values, so it
            // reads the current values each time AppTheme composes it.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 221425529, true, new MeteredSettingsContent(avEnabled, avActivated, meteredScanEnabled, networkType, this.fragment,
                            (MutableState<Boolean>) showDialog)), composer, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unwraps a Boolean state; OnAvStateChanged uses it to compare a requested value with the
     * current consent.
     */
    public static final boolean getState(State<Boolean> state) {
        return state.getValue();
    }

    /**
     * Writes the shared dialog flag, which triggers recomposition of any reader of that state.
     */
    public static final void setState(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    AntivirusSettingsContent(AntivirusSettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
