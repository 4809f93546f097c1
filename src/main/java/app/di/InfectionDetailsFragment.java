/*
 * Shows the details of one detected infection as a Compose sheet and reacts to the state of a
 * pending action on it. Its arguments, built by DetailsArgs.createArgs, carry the infected file
 * and a display name. onCreateView copies them into a MalwareDetailViewModel that is created
 * lazily through Koin, with this fragment as its store owner. onCreateView also observes the view
 * model's action state: applyState maps each status through WhenMappings to show, hide or dismiss
 * the view, or to request storage permission. The permission callbacks either resume the action or
 * show the view again. The Compose content collects progress and learn-more data and renders
 * DetailsContentBody inside AppTheme.
 */
package app.di;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.runtime.SnapshotStateKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.compose.runtime.State;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class InfectionDetailsFragment extends BaseNavigationFragment {

    private static boolean useCharArray;
    private static char[] charTable;
    private static int decodeKey;
    private static boolean useByteArray;
    private static int counterB = 1;
    /**
     * Static holder for building this fragment's argument Bundle; see DetailsArgs.createArgs.
     */
    public static final DetailsArgs Companion;
    private static int counterA;
    /**
     * Created in the constructor but resolved only on the first getValue() in viewModel(). After
     * that the same view model instance is returned.
     */
    private final Lazy viewModelLazy;

    static {
        // Must run before any call to decodeString, which reads charTable, decodeKey and the two
        // mode flags set here.
        initTables();
        Companion = new DetailsArgs((byte) 0);
        int o = counterB + 23;
        counterA = o % 128;
    }

    /**
     * Static access to the private viewModel(), so that callback classes holding only the fragment
     * can reach the same shared view model.
     */
    public static final MalwareDetailViewModel viewModelOf(InfectionDetailsFragment infectionDetailsFragment) {
        int r = counterA + 117;
        counterB = r % 128;
        int b2 = r % 2 == 0 ? 49 : 91;
        MalwareDetailViewModel viewModelOf = infectionDetailsFragment.viewModel();
        if (b2 != 91) {
            int a2 = 20 / 0;
        }
        return viewModelOf;
    }

    /**
     * Forces viewModelLazy. The first call creates the view model through the factory and store
     * producer from the constructor, and needs the fragment's ViewModelStore, which AndroidX only
     * provides once the fragment is attached.
     */
    private final MalwareDetailViewModel viewModel() {
        int i3 = counterA + 101;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            return (MalwareDetailViewModel) this.viewModelLazy.getValue();
        }
        MalwareDetailViewModel malwareDetailViewModel2 = (MalwareDetailViewModel) this.viewModelLazy.getValue();
        Object[] objArr = null;
        int length = objArr.length;
        return malwareDetailViewModel2;
    }

    /**
     * Sets up the view model without resolving it. One FragmentProducer serves as owner for both
     * the Koin factory and the ViewModelStoreProducer, so the view model lives in this fragment's
     * own store. Creation extras come from getDefaultViewModelCreationExtras.
     */
    public InfectionDetailsFragment() {
        FragmentProducer owner = new FragmentProducer(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        MalwareDetailViewModelFactory factory = new MalwareDetailViewModelFactory(owner, null, null, scope);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MalwareDetailViewModel.class), new ViewModelStoreProducer(owner), (Function0) this::getDefaultViewModelCreationExtras, factory);
    }

    /**
     * Screen name for this view. It equals the view name CancelDetailsAction logs for detections
     * that are not PUAs.
     */
    @Override
    public final String getScreenName() {
        int i = counterA + 57;
        counterB = i % 128;
        int i2 = counterA + 97;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
            return "av_scan_infection_details_view";
        }
        return "av_scan_infection_details_view";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        // A new ComposeView is built on each call; its content is set below and it is returned as
        // the fragment's view.
        ComposeView composeView = new ComposeView(context, null, 0);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background, so only the Compose sheet is drawn and no
                // dialog frame shows around it.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must run before the
                // window's content is installed, which is why it happens here while the view is
                // still being created.
                window2.requestFeature(1);
                int x = counterA + 19;
                counterB = x % 128;
            }
        }
        // Without arguments nothing is copied, and the view model keeps whatever displayName and
        // selectedInfection it already holds.
        Bundle arguments = getArguments();
        getScreenName();
        if (arguments != null) {
            int i4 = counterA + 23;
            counterB = i4 % 128;
            if (i4 % 2 == 0) {
                string = arguments.getString("DisplayName");
                Object[] objArr = null;
                int length = objArr.length;
                if (string != null) {
                    viewModel().displayName = string;
                }
            } else {
                // A missing or null DisplayName leaves the view model's existing displayName
                // unchanged.
                string = arguments.getString("DisplayName");
                if (string != null) {
                    viewModel().displayName = string;
                }
            }
            // This key, like DisplayName above, must match what DetailsArgs.createArgs writes.
            InfectedFile infectedFile = (InfectedFile) arguments.getParcelable("SelectedInfection");
            if (infectedFile != null) {
                viewModel().selectedInfection = infectedFile;
                // The signal fires only after selectedInfection is stored, so observers reacting
                // to infectionSelected read the new file.
                viewModel().infectionSelected.setValue(Unit.INSTANCE);
                int w = counterA + 13;
                counterB = w % 128;
            }
        }
        // Observed with the fragment as lifecycle owner, so applyState runs only while the
        // fragment is at least started, and the observer is removed when the fragment is
        // destroyed.
        viewModel().getActionState().observe((LifecycleOwner) this, state -> {
            int i5 = counterB + 11;
            counterA = i5 % 128;
            if (i5 % 2 == 0) {
                applyState(this, state);
                return;
            }
            applyState(this, state);
            int length = 1 / 0;
        });
        ComposeView composeView2 = composeView;
        composeView2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-760172201, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int i9) {
                if ((i9 & 11) != 2 || !composer.getSkipping()) {
                    // progressFlow is collected with TRUE as the initial value, so the sheet
                    // starts in its progress state until the flow emits. learnMoreData starts from
                    // the LiveData's current value.
                    State f = SnapshotStateKt.collectAsState(InfectionDetailsFragment.viewModelOf(InfectionDetailsFragment.this).progressFlow, Boolean.TRUE, null, composer, 56, 2);
                    State f2 = LiveDataAdapterKt.observeAsState(InfectionDetailsFragment.viewModelOf(InfectionDetailsFragment.this).learnMoreData, composer, 8);
                    InfectedFile infectedFile = InfectionDetailsFragment.viewModelOf(InfectionDetailsFragment.this).selectedInfection;
                    // The State holders themselves, not their values, are passed into
                    // DetailsContentBody. Only that inner body reads them, so a change recomposes
                    // it rather than this outer scope.
                    AppThemeKt.AppTheme(InfectionDetailsFragment.viewModelOf(InfectionDetailsFragment.this).appearance, (Function2) ComposableLambdaKt.composableLambda(composer, 662152182, true, new DetailsContentBody(infectedFile, InfectionDetailsFragment.this, f, f2)), composer, 48, 0);
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
        return composeView2;
    }

    // Shows, hides or dismisses the dialog according to the view model's action state.
    private static final void applyState(InfectionDetailsFragment fragment, ActionState.Status status) {
        int i = counterA + 35;
        counterB = i % 128;
        int index;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(fragment, "");
            decodeString(null, null, KeyEvent.getMaxKeyCode() % 115 * 58, new byte[]{}).intern();
            if (status != null) {
                // WhenMappings turns the status into a case number: IDLE 1, IN_PROGRESS 2, ERROR
                // 3, PERMISSION_NEEDED 4, DONE 5. A null status gives -1, which matches no branch
                // below, so nothing happens.
                index = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
            } else {
                index = -1;
            }
        } else {
            Intrinsics.checkNotNullParameter(fragment, "");
            decodeString(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), new byte[]{}).intern();
            if (status != null) {
                index = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
            } else {
                index = -1;
            }
        }
        // IDLE makes the view visible again if it exists.
        if (index == 1) {
            View view = fragment.getView();
            if (view != null) {
                view.setVisibility(0);
            }
        } else if (index != 2) {
            if (index != 3) {
                int i4 = counterB + 105;
                counterA = i4 % 128;
                // PERMISSION_NEEDED hides the view while the storage permission request runs. Its
                // callbacks later resume the action or show the view again.
                if (index == 4) {
                    View view = fragment.getView();
                    if (view != null) {
                        view.setVisibility(4);
                        int i6 = counterB + 23;
                        counterA = i6 % 128;
                    }
                    fragment.registerCallbacks();
                    return;
                }
                // DONE closes the details.
                if (index == 5) {
                    int i6 = counterB + 73;
                    counterA = i6 % 128;
                    if (i6 % 2 != 0) {
                        fragment.dismiss();
                        int i7 = 64 / 0;
                        return;
                    }
                    fragment.dismiss();
                    return;
                }
            } else {
                View view = fragment.getView();
                if (view != null) {
                    int i4 = counterB + 113;
                    counterA = i4 % 128;
                    if (i4 % 2 != 0) {
                        view.setVisibility(1);
                        return;
                    }
                    view.setVisibility(0);
                    return;
                }
            }
        } else {
            // IN_PROGRESS hides the view with INVISIBLE, which keeps its layout space, while the
            // action runs.
            View view = fragment.getView();
            if (view != null) {
                view.setVisibility(4);
            }
        }
    }

    /**
     * Starts a storage permission request for this fragment. ResetAction resumes the view model's
     * pending action and ShowViewAction makes the view visible again; StoragePermissionRequests
     * decides which one runs for which outcome.
     */
    private final void registerCallbacks() {
        StoragePermissionRequests.requestPermission(this, new ResetAction(this), new ShowViewAction(this));
        int e = counterA + 113;
        counterB = e % 128;
    }

    /**
     * The details are dismissed every time the fragment pauses, before the superclass handles the
     * pause, so the sheet is not left open after the user leaves the screen.
     */
    @Override
    public final void onPause() {
        int i = counterB + 41;
        counterA = i % 128;
        if (i % 2 != 0) {
            dismiss();
            super.onPause();
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        dismiss();
        super.onPause();
    }

    /**
     * Permission callback that calls resumeAction() on the fragment's view model. invoke delegates
     * to reset and returns Unit, as Function0 requires.
     */
    private static final class ResetAction extends Lambda<Unit> implements Function0<Unit> {
        private static int innerCounterA;
        private static int innerCounterB = 1;
        private static char[] decodeChars = new char[30];
        private static long xorKey = 3047200299128076976L;
        private final InfectionDetailsFragment fragment;

        ResetAction(InfectionDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        private void reset() {
            int i3 = innerCounterB + 111;
            innerCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                decodeXor((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSizeAndState(0, 1, 0), (Process.getThreadPriority(0) - 96 >>> 75) + 53).intern();
                InfectionDetailsFragment.viewModelOf(this.fragment).resumeAction();
                return;
            }
            decodeXor((char) View.MeasureSpec.makeMeasureSpec(0, 0), View.resolveSizeAndState(0, 0, 0), (Process.getThreadPriority(0) + 20 >> 6) + 30).intern();
            InfectionDetailsFragment.viewModelOf(this.fragment).resumeAction();
        }

        @Override
        public final Unit invoke() {
            int i2 = innerCounterA + 103;
            innerCounterB = i2 % 128;
            reset();
            Unit unit2 = Unit.INSTANCE;
            int i4 = innerCounterA + 65;
            innerCounterB = i4 % 128;
            return unit2;
        }

        /**
         * Builds a string of length i2 from decodeChars, starting at offset i. Each char is XOR-ed
         * with c and with its position multiplied by xorKey. i + i2 must not exceed the 30 chars
         * of decodeChars, or the read throws. The loop index is shared in SharedCounterHolder, and
         * the lock keeps concurrent calls from overwriting it.
         */
        private static String decodeXor(char c, int i, int i2) {
            synchronized (SharedCounterHolder.lock) {
                char[] chars = new char[i2];
                SharedCounterHolder.index = 0;
                while (SharedCounterHolder.index < i2) {
                    chars[SharedCounterHolder.index] = (char) ((SharedCounterHolder.index * xorKey) ^ decodeChars[SharedCounterHolder.index + i] ^ c);
                    SharedCounterHolder.index++;
                }
                return new String(chars);
            }
        }
    }

    /**
     * Permission callback that makes the fragment's view visible again. If the view is null, for
     * example after it has been destroyed, it does nothing.
     */
    private static final class ShowViewAction extends Lambda<Unit> implements Function0<Unit> {
        private final InfectionDetailsFragment fragment;

        ShowViewAction(InfectionDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Unit invoke() {
            View view = this.fragment.getView();
            if (view != null) {
                view.setVisibility(0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the decoding state. With useByteArray true, decodeString always takes its byte-array
     * branch and ignores the char and int arrays.
     */
    static void initTables() {
        charTable = new char[]{};
        useCharArray = true;
        useByteArray = true;
        decodeKey = 86;
    }

    /**
     * Builds a string by walking the chosen input array from its last element to its first. Each
     * element, offset by i, is used as an index into charTable, and decodeKey is subtracted from
     * the char found there. useByteArray, then useCharArray, selects the array, and the unselected
     * arrays may be null. The loop state lives in DecodeState2 and is shared, hence the lock.
     */
    private static String decodeString(char[] cArr, int[] iArr, int i, byte[] bArr) {
        char[] cArr2;
        char[] cArr3;
        char[] cArr4;
        String str;
        synchronized (DecodeState2.lock) {
            cArr2 = charTable;
            int i2 = decodeKey;
            if (useByteArray) {
                int length = bArr.length;
                DecodeState2.length = length;
                char[] cArr5 = new char[length];
                DecodeState2.index = 0;
                while (DecodeState2.index < DecodeState2.length) {
                    int i3 = DecodeState2.length - 1;
                    int i4 = DecodeState2.index;
                    cArr5[DecodeState2.index] = (char) (cArr2[bArr[i3 - i4] + i] - i2);
                    DecodeState2.index++;
                }
                str = new String(cArr5);
            } else {
                if (useCharArray) {
                    int length2 = cArr.length;
                    DecodeState2.length = length2;
                    cArr4 = new char[length2];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        int i5 = DecodeState2.length - 1;
                        int i6 = DecodeState2.index;
                        cArr4[DecodeState2.index] = (char) (cArr2[cArr[i5 - i6] - i] - i2);
                        DecodeState2.index++;
                    }
                    str = new String(cArr4);
                } else {
                    int length3 = iArr.length;
                    DecodeState2.length = length3;
                    cArr3 = new char[length3];
                    DecodeState2.index = 0;
                    while (DecodeState2.index < DecodeState2.length) {
                        int i7 = DecodeState2.length - 1;
                        int i8 = DecodeState2.index;
                        cArr3[DecodeState2.index] = (char) (cArr2[iArr[i7 - i8] - i] - i2);
                        DecodeState2.index++;
                    }
                    str = new String(cArr3);
                }
            }
            return str;
        }
    }

    /**
     * Builds the argument Bundle that onCreateView reads. Both the infected file and the display
     * name are required, and a null for either fails the Kotlin null checks.
     */
    public static final class DetailsArgs {
        private DetailsArgs() {
        }

        public DetailsArgs(byte b) {
            this();
        }

        public static Bundle createArgs(InfectedFile infectedFile, String displayName) {
            Intrinsics.checkNotNullParameter(infectedFile, "infectedFile");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Bundle bundle = new Bundle();
            // These keys must stay in sync with the getParcelable and getString calls in
            // onCreateView.
            bundle.putParcelable("SelectedInfection", infectedFile);
            bundle.putString("DisplayName", displayName);
            return bundle;
        }
    }

    /**
     * Maps each ActionState.Status ordinal to the case number applyState branches on, so
     * reordering the enum does not change which branch a status takes. Any ordinal not assigned
     * here stays 0 and triggers no action.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ActionState.Status.values().length];
            mapping[ActionState.Status.IDLE.ordinal()] = 1;
            mapping[ActionState.Status.IN_PROGRESS.ordinal()] = 2;
            mapping[ActionState.Status.ERROR.ordinal()] = 3;
            mapping[ActionState.Status.PERMISSION_NEEDED.ordinal()] = 4;
            mapping[ActionState.Status.DONE.ordinal()] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
