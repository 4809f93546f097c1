package app.di;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;

public final class ScanHistoryDetailsFragment extends BaseNavigationFragment {
    private static char decoderWidth;
    private static char[] decoderTable;
    // Counters driving the control-flow guards below; their parity decides which guard branch runs.
    private static int opaqueCounter = 1;
    public static final Companion Companion;
    private static int opaqueState;
    private boolean allInfections;
    private final Lazy viewModel$delegate;

    static {
        initDecoderTable();
        Companion = new Companion((byte) 0);
        int next = opaqueCounter + 55;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ScanHistoryDetailsFragment() {
        Fragment fragment = (Fragment) this;
        Function0<Fragment> ownerProducer = (Function0) new FragmentProvider(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0<ViewModelProvider.Factory> factoryProducer = (Function0) new ScanHistoryDetailsViewModelFactoryProducer(ownerProducer, null, null, scope);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScanHistoryViewModel3.class), (Function0) new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    public static final boolean access$getAllInfections(ScanHistoryDetailsFragment scanHistoryDetailsFragment) {
        int i2 = opaqueState + 69;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean z = scanHistoryDetailsFragment.allInfections;
        int i4 = opaqueCounter + 19;
        opaqueState = i4 % 128;
        if (i4 % 2 != 0) {
            ((ScanHistoryDetailsFragment) null).hashCode();
            return z;
        }
        return z;
    }

    public static final ScanHistoryViewModel3 access$getViewModel(ScanHistoryDetailsFragment scanHistoryDetailsFragment) {
        int i2 = opaqueCounter + 83;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        ScanHistoryViewModel3 viewModel = scanHistoryDetailsFragment.getViewModel();
        int i4 = opaqueCounter + 97;
        opaqueState = i4 % 128;
        int i5 = i4 % 2;
        return viewModel;
    }

    @Override
    public final CharSequence getTitle() {
        int i2 = opaqueCounter + 39;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        Context context = getContext();
        String string;
        if (context == null) {
            string = null;
        } else {
            string = context.getString(2131952048);
        }
        if (string == null) {
            int i4 = opaqueState + 107;
            opaqueCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 18 / 0;
            }
            string = "";
        }
        return (CharSequence) string;
    }

    private final ScanHistoryViewModel3 getViewModel() {
        int i2 = opaqueCounter + 11;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        ScanHistoryViewModel3 scanHistoryDetailsViewModel = (ScanHistoryViewModel3) this.viewModel$delegate.getValue();
        int i4 = opaqueCounter + 31;
        opaqueState = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
            return scanHistoryDetailsViewModel;
        }
        return scanHistoryDetailsViewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        ScanHistoryDetailsFragment fragment = this;
        getViewModel().getRemovalState().observe(getViewLifecycleOwner(), removalState -> {
            int i4 = opaqueState + 81;
            opaqueCounter = i4 % 128;
            int i6 = i4 % 2 == 0 ? 97 : 49;
            onRemovalStateChanged(fragment, removalState);
            if (i6 == 97) {
                ((ScanHistoryDetailsFragment) null).hashCode();
            }
            int i7 = opaqueState + 1;
            opaqueCounter = i7 % 128;
            if (i7 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        });
        Bundle arguments = getArguments();
        getScreenName();
        if (arguments != null) {
            int i2 = opaqueState + 11;
            opaqueCounter = i2 % 128;
            ScanHistoryData.ScanHistoryJob scanHistoryJob;
            if (i2 % 2 == 0) {
                this.allInfections = arguments.getBoolean("AllInfections");
                scanHistoryJob = (ScanHistoryData.ScanHistoryJob) arguments.getParcelable("SelectedJob");
                int i3 = 46 / 0;
            } else {
                this.allInfections = arguments.getBoolean("AllInfections");
                scanHistoryJob = (ScanHistoryData.ScanHistoryJob) arguments.getParcelable("SelectedJob");
            }
            if (scanHistoryJob != null) {
                int i4 = opaqueState + 93;
                opaqueCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    getViewModel().publishJob(scanHistoryJob);
                    ScanHistoryFragment.Companion companion = ScanHistoryFragment.Companion;
                    Resources resources = requireContext().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "requireContext().resources");
                    ScanHistoryFragment.Companion.jobTitle(resources, scanHistoryJob);
                    int i5 = 82 / 0;
                } else {
                    getViewModel().publishJob(scanHistoryJob);
                    ScanHistoryFragment.Companion companion2 = ScanHistoryFragment.Companion;
                    Resources resources2 = requireContext().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "requireContext().resources");
                    ScanHistoryFragment.Companion.jobTitle(resources2, scanHistoryJob);
                }
            }
            long scanningStartedTime = arguments.getLong("ScanningStartedTime", -1L);
            if (scanningStartedTime != -1L) {
                getViewModel().loadJob(scanningStartedTime);
            }
            getViewModel().setFlag(this.allInfections);
        }
        final class ScreenContent extends Lambda implements Function2 {
            private ScanHistoryDetailsFragment fragment;

            @Override
            public final Object invoke(Object composerArg, Object changed) {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State selectedJob = LiveDataAdapterKt.observeAsState((LiveData) ScanHistoryDetailsFragment.access$getViewModel(fragment)
                            .getJobEvents(), composer, 8);
                    AppThemeKt.AppTheme(ScanHistoryDetailsFragment.access$getViewModel(fragment).isCancelled(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, -2108295134, true, new ScanHistoryContent(fragment, selectedJob)),
                            composer, 48, 0);
                }
                return Unit.INSTANCE;
            }

            ScreenContent(ScanHistoryDetailsFragment fragment) {
                super(2);
                this.fragment = fragment;
            }
        }
        ScreenContent screenContent = new ScreenContent(this);
        Intrinsics.checkNotNullParameter(screenContent, "block");
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-1944054653, true, null);
        composableLambdaImpl.update(screenContent);
        composeView.setContent((Function2) composableLambdaImpl);
        return composeView;
    }

    private static final void onRemovalStateChanged(ScanHistoryDetailsFragment scanHistoryDetailsFragment, MalwareRemovalViewModel.RemovalState removalState) {
        int i2 = opaqueCounter + 81;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter(scanHistoryDetailsFragment, "");
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 25;
        char[] encoded = new char[25];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decode(length, encoded, (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53)).intern();
        int mapped = -1;
        if (removalState == null) {
            int i4 = opaqueState + 99;
            opaqueCounter = i4 % 128;
            if (i4 % 2 == 0) {
                ((ScanHistoryDetailsFragment) null).hashCode();
            }
        } else {
            mapped = WhenMappings.$SwitchMap$app$di$MalwareRemovalViewModel$RemovalState[removalState.ordinal()];
        }
        if (mapped == 1) {
            int i4 = opaqueState + 107;
            opaqueCounter = i4 % 128;
            int i5 = i4 % 2;
            scanHistoryDetailsFragment.requestPermission();
        }
        int i6 = opaqueState + 37;
        opaqueCounter = i6 % 128;
        int i7 = i6 % 2;
    }

    private final void requestPermission() {
        decode(TextUtils.indexOf("", "", 0, 0) + 25,
                new char[25], (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54)).intern();
        final class PermissionGrantedAction extends Lambda implements Function0 {
            private ScanHistoryDetailsFragment fragment;

            @Override
            public final Object invoke() {
                ScanHistoryDetailsFragment.access$getViewModel(fragment).onPermissionGranted();
                return Unit.INSTANCE;
            }

            PermissionGrantedAction(ScanHistoryDetailsFragment fragment) {
                super(0);
                this.fragment = fragment;
            }
        }
        StoragePermissionRequests.requestPermission((BaseNavigationFragment) this, (Function0) new PermissionGrantedAction(this), (Function0) NoOpAction.INSTANCE);
        int i2 = opaqueCounter + 37;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
            return;
        }
    }

    // Decodes a string with a digraph substitution over decoderTable (a decoderWidth x decoderWidth grid).
    private static String decode(int length, char[] input, byte shift) {
        String result;
        synchronized (DecoderState.LOCK) {
            char[] table = decoderTable;
            char width = decoderWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    DecoderState.first = input[DecoderState.index];
                    DecoderState.second = input[DecoderState.index + 1];
                    if (DecoderState.first == DecoderState.second) {
                        output[DecoderState.index] = (char) (DecoderState.first - shift);
                        output[DecoderState.index + 1] = (char) (DecoderState.second - shift);
                    } else {
                        DecoderState.firstRow = DecoderState.first / width;
                        DecoderState.firstColumn = DecoderState.first % width;
                        DecoderState.secondRow = DecoderState.second / width;
                        DecoderState.secondColumn = DecoderState.second % width;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + width - 1) % width;
                            DecoderState.secondRow = (DecoderState.secondRow + width - 1) % width;
                            int firstIndex = DecoderState.firstRow * width + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * width + DecoderState.secondColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + width - 1) % width;
                            DecoderState.secondColumn = (DecoderState.secondColumn + width - 1) % width;
                            int firstIndex = DecoderState.firstRow * width + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * width + DecoderState.secondColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecoderState.firstRow * width + DecoderState.secondColumn;
                            int secondIndex = DecoderState.secondRow * width + DecoderState.firstColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    static void initDecoderTable() {
        decoderTable = new char[]{};
        decoderWidth = '\u0004';
    }

    @Override
    public final String getScreenName() {
        int i2 = opaqueCounter + 117;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 64 / 0;
        }
        int i4 = opaqueCounter + 115;
        opaqueState = i4 % 128;
        if (i4 % 2 == 0) {
            return "av_scan_history_details_view";
        }
        ((ScanHistoryDetailsFragment) null).hashCode();
        return "av_scan_history_details_view";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$di$MalwareRemovalViewModel$RemovalState;

        static {
            int[] mapping = new int[MalwareRemovalViewModel.RemovalState.values().length];
            mapping[MalwareRemovalViewModel.RemovalState.PERMISSION_NEEDED.ordinal()] = 1;
            $SwitchMap$app$di$MalwareRemovalViewModel$RemovalState = mapping;
        }
    }
}
