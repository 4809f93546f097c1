/*
 * Backs a scan history screen by keeping the list of past scan jobs in a MediatorLiveData exposed
 * as jobs, refilling it from a synchronous loader and opening a details screen for a chosen job.
 * The constructor attaches the scan status use case's LiveData to the mediator, starts that use
 * case, then loads the history once. Each status result is folded, and a ScanStatusInfo in state
 * FINISHED triggers another load. Loading folds the loader's result, copying the job list into the
 * mediator on success and handing errors to a handler that ignores them. The static counters are
 * shared by all instances and updated by many of the methods.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScanHistoryViewModel2 extends BaseViewModel {

    /**
     * Runs the navigation request that openDetails builds.
     */
    private final ManualNavigationUseCase navigateManuallyUseCase;
    /**
     * Same object as mutableJobs, typed as LiveData so callers cannot set values, because
     * LiveData.setValue is protected.
     */
    private final LiveData<List<ScanHistoryData.ScanHistoryJob>> jobs;
    /**
     * Set once in the constructor and only read back through isEnabled.
     */
    private final boolean enabled;
    /**
     * Mediator holding the latest job list; it also carries the scan status source added in the
     * constructor.
     */
    private final MediatorLiveData<List<ScanHistoryData.ScanHistoryJob>> mutableJobs;
    /**
     * Receives the analytics event sent before each navigation in openDetails.
     */
    private final EventTracker tracking;
    /**
     * Called synchronously by loadScanHistory on every refresh, on the caller's thread.
     */
    private final ScanHistoryLoader scanHistoryLoader;
    // Rolling counters stepped on each call; some parities run into deliberate faults.
    private static int state = 1;
    /**
     * Static XOR keys applied to every output char in decrypt; initKeys sets them.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * Partner of state: each step reads one counter and writes the other modulo 128, so both stay
     * within 0..127.
     */
    private static int counter;

    static {
        // decrypt reads the keys, so initKeys must run first; placing it in the static block
        // guarantees that before any constructor runs.
        initKeys();
        int localCounter = counter + 27;
        state = localCounter % 128;
        int moduloResult = localCounter % 2;
    }

    /**
     * Lets the local ScanProgressObserver class reach the private loadScanHistory.
     */
    public static final void access$loadScanHistory(ScanHistoryViewModel2 viewModel) {
        int localCounter = state + 27;
        counter = localCounter % 128;
        int trap = localCounter % 2 != 0 ? 32 : 99;
        viewModel.loadScanHistory();
        if (trap == 32) {
            int dummy = 1 / 0;
        }
        int nextCounter = counter + 19;
        state = nextCounter % 128;
        int moduloResult = nextCounter % 2;
    }

    /**
     * Gives the local ScanHistoryReceiver class access to the private mutableJobs field.
     */
    public static final MediatorLiveData access$getMutableJobs(ScanHistoryViewModel2 viewModel) {
        int localCounter = counter + 45;
        state = localCounter % 128;
        MediatorLiveData<List<ScanHistoryData.ScanHistoryJob>> result;
        if (localCounter % 2 == 0) {
            result = viewModel.mutableJobs;
            ((ScanHistoryViewModel2) null).superHashCode();
        } else {
            result = viewModel.mutableJobs;
        }
        return result;
    }

    /**
     * getScanHistoryUseCase is kept as scanHistoryLoader, while observeScanStatusUseCase is used
     * only here. Every object parameter is null-checked before any field is set, so a null
     * argument throws before anything is wired.
     */
    public ScanHistoryViewModel2(
            ScanHistoryLoader getScanHistoryUseCase,
            ScanController2 observeScanStatusUseCase,
            ManualNavigationUseCase navigateManuallyUseCase,
            boolean enabled,
            EventTracker tracking)
    {
        super();
        Intrinsics.checkNotNullParameter(getScanHistoryUseCase, "getScanHistoryUseCase");
        Intrinsics.checkNotNullParameter(observeScanStatusUseCase, "observeScanStatusUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.scanHistoryLoader = getScanHistoryUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        this.enabled = enabled;

        // jobs and mutableJobs are one object, so a value set on mutableJobs is exactly what
        // getJobs observers receive.
        mutableJobs = new MediatorLiveData<>();
        jobs = mutableJobs;

        // Adds the double-tap timeout's high 16 bits to a fixed base to form the int token for
        // decrypt; any timeout below 65536 ms shifts to 0 and leaves the base unchanged.
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        int timeoutMinute = doubleTapTimeout >> 16;
        int validationTokenInt = 1430110941 + timeoutMinute;

        char[] keyA = new char[1];
        char[] keyB = new char[3];

        // Reduces the packed position to its sign (-1, 0 or 1) and stores -1 minus that sign as a
        // char; a sign of 1, for example, gives -2, which the cast turns into 0xFFFE.
        long positionLong = ExpandableListView.getPackedPositionForChild(0, 0);
        long defaultPositionLong = positionLong < 0L ? -1L : positionLong == 0L ? 0L : 1L;
        char validationTokenChar = (char) (-1 - defaultPositionLong);

        char[] keyD = {};

        // decrypt clones keyA and keyB before changing them, so these local arrays are left as
        // they are.
        String lambdaResult = ScanHistoryViewModel2.decrypt(
                validationTokenInt,
                keyA,
                keyB,
                validationTokenChar,
                keyD);

        lambdaResult.intern();

        // Each value from the scan status LiveData goes to observeScanStatus; like every
        // MediatorLiveData source, it is only observed while the mediator has active observers.
        mutableJobs.addSource((LiveData)
                observeScanStatusUseCase.result,
                result -> {
                    int localCounter = state + 121;
                    counter = localCounter % 128;
                    if (localCounter % 2 == 0) {
                        observeScanStatus(ScanHistoryViewModel2.this, (Result) result);
                        return;
                    }

                    observeScanStatus(ScanHistoryViewModel2.this, (Result) result);
                    int length = ((Object[]) null).length;
                    return;
                });

        // Starts the status use case once the source is attached, then loads the history once, so
        // jobs is filled without waiting for a scan to finish.
        observeScanStatusUseCase
                .execute(Unit.INSTANCE);
        loadScanHistory();
    }

    /**
     * Returns the enabled flag given to the constructor, stepping the shared counters along the
     * way.
     */
    public final boolean isEnabled() {
        int localCounter = state + 85;
        counter = localCounter % 128;
        int moduloResult = localCounter % 2;
        boolean localEnabled = enabled;
        int nextCounter = counter + 33;
        state = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            return localEnabled;
        }
        int length = ((Object[]) null).length;
        return localEnabled;
    }

    /**
     * Returns the same LiveData instance on every call, so repeated observers all attach to one
     * stream.
     */
    public final LiveData<List<ScanHistoryData.ScanHistoryJob>> getJobs() {
        int localCounter = state + 9;
        counter = localCounter % 128;
        int mod = localCounter % 2;
        LiveData<List<ScanHistoryData.ScanHistoryJob>> returnLiveData = jobs;
        int nextCounter = counter + 99;
        state = nextCounter % 128;
        int result = nextCounter % 2;
        return returnLiveData;
    }

    /**
     * Passes one scan status Result to ResultFold.fold together with a progress callback, the
     * ScanHistoryErrorHandler instance and NoopAction as the no-argument callback. Only a
     * ScanStatusInfo whose state is FINISHED leads to a reload.
     */
    private static final void observeScanStatus(
            ScanHistoryViewModel2 this$0,
            Result scanStatus) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(scanStatus, "scanStatus");

        // Reloads the history once a scan reports it has finished.
        final class ScanProgressObserver extends Lambda implements Function1 {
            private ScanHistoryViewModel2 viewModel;

            @Override
            public final Object invoke(Object value) {
                ScanStatusInfo progressInfo = (ScanStatusInfo) value;
                Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
                // Any other state is ignored, so the history is reread only when a FINISHED status
                // arrives, not on every progress update.
                if (progressInfo.state == ScanState.FINISHED) {
                    ScanHistoryViewModel2.access$loadScanHistory(viewModel);
                }
                return Unit.INSTANCE;
            }

            ScanProgressObserver(ScanHistoryViewModel2 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }

        Function1 receiverFind = new ScanProgressObserver(this$0);

        Function1 action = receiverFind;
        Function1 errorHandler = ScanHistoryErrorHandler.INSTANCE;
        Function0 absolutely = NoopAction.INSTANCE;

        ResultFold.fold(
                scanStatus,
                action,
                errorHandler,
                absolutely);

        int localCounter = counter + 113;
        state = localCounter % 128;
        if (localCounter % 2 != 0) {
            return;
        }
        ((ScanHistoryViewModel2) null).superHashCode();
    }

    /**
     * Runs the loader on the calling thread and folds its result; success publishes the jobs, and
     * errors go to ScanHistoryErrorLogger, which discards them, so a failed load leaves the last
     * published list in place.
     */
    private final void loadScanHistory() {
        // Publishes the loaded history jobs to the live data.
        final class ScanHistoryReceiver extends Lambda implements Function1 {
            private ScanHistoryViewModel2 viewModel;

            @Override
            public final Object invoke(Object value) {
                ScanHistoryData data = (ScanHistoryData) value;
                Intrinsics.checkNotNullParameter(data, "scanHistoryData");
                // toList builds a new list, so later changes to the loader's collection do not
                // alter the published value. Because LiveData.setValue must be called on the main
                // thread, loadScanHistory must only be called there.
                ScanHistoryViewModel2.access$getMutableJobs(viewModel)
                        .setValue(CollectionsKt.toList((Iterable) data.getScanHistoryData()));
                return Unit.INSTANCE;
            }

            ScanHistoryReceiver(ScanHistoryViewModel2 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }

        Function1 action = new ScanHistoryReceiver(this);
        Function1 errorHandler = ScanHistoryErrorLogger.INSTANCE;
        Function0 absolutely = EmptyAction.INSTANCE;

        ResultFold.fold(
                scanHistoryLoader.executeSync(Unit.INSTANCE),
                action,
                errorHandler,
                absolutely);
        int localCounter = counter + 119;
        state = localCounter % 128;
        int moduloResult = localCounter % 2;
        boolean localEnabled = moduloResult == 0;
        if (localEnabled) {
            int dummy = 48 / 0;
        }
    }

    /**
     * Sends an analytics event, then navigates to the scan result details screen with a Bundle
     * that holds the job under SelectedJob and AllInfections set to false.
     */
    public final void openDetails(ScanHistoryData.ScanHistoryJob selectedJob) {
        Intrinsics.checkNotNullParameter(selectedJob, "scanHistoryJob");
        tracking.trackEvent(
                "av_scan_history_view",
                "av_scan_result_show_selected_history",
                null,
                null,
                false);


        Bundle receiverFind = new Bundle();
        if (selectedJob != null) {
            boolean localEnabled;
            {
                int localCounter = state + 41;
                counter = localCounter % 128;
                int moduloResult = localCounter % 2;
                localEnabled = moduloResult != 0;
            }
            if (localEnabled) {
                // The cast requires the job to implement Parcelable; otherwise a
                // ClassCastException is thrown before any navigation happens.
                receiverFind.putParcelable("SelectedJob", (Parcelable) selectedJob);
                ((ScanHistoryViewModel2) null).superHashCode();
            } else {
                receiverFind.putParcelable("SelectedJob", (Parcelable) selectedJob);
            }
        }

        boolean cancelled = false;

        receiverFind.putBoolean("AllInfections", cancelled);

        NavigationParams navigationParams =
                new NavigationParams((Navigator.Destination) ScreenId.AV_SCAN_RESULT_DETAILS, receiverFind);

        // Navigation runs synchronously through the use case once the Bundle is complete.
        this.navigateManuallyUseCase.executeSync(navigationParams);

        int localCounter = counter + 25;
        state = localCounter % 128;
        int result = localCounter % 2;
    }

    // Decodes a string from the given key and data arrays.
    private static String decrypt(int validationToken, char[] keyA, char[] keyB, char validationCharToken, char[] keyD) {
        synchronized (CipherState3.lock) {
            char[] cryptLinesArrayA = keyA.clone();
            char[] cryptLinesArrayB = keyB.clone();
            cryptLinesArrayA[0] ^= validationCharToken;
            int u = cryptLinesArrayB[2];
            cryptLinesArrayB[2] = (char) (u + validationToken);

            int sideChannel = keyD.length;
            char[] trampoline = new char[sideChannel];

            // Each step i combines A[i%4] with B[(i+2)%4] to build new values for A[(i+3)%4] and
            // B[(i+3)%4], then XORs keyD[i] with that new A value and the static keys. For i = 1
            // it reads A[1], B[3] and A[0] and writes slot 0.
            for (CipherState3.index = 0; true;) {
                if (!(CipherState3.index < sideChannel)) {
                    break;
                }
                int offsetTwo = (CipherState3.index + 2) % 4;
                int offsetThree = (CipherState3.index + 3) % 4;

                int module12 = CipherState3.index % 4;
                int F1 = cryptLinesArrayA[module12];

                u = cryptLinesArrayB[offsetTwo];

                F1 *= 32718;
                F1 += u;

                // Inputs are non-negative chars, so the remainder lies in 0..65534 and the
                // quotient below is at most 32719; both fit in a char without wrapping.
                CipherState3.current = (char) (F1 % 65535);

                int F2 = cryptLinesArrayA[offsetThree];
                int R = cryptLinesArrayB[offsetTwo];
                F2 *= 32718;
                F2 += R;
                F2 /= 65535;
                cryptLinesArrayB[offsetThree] = (char) F2;
                cryptLinesArrayA[offsetThree] = CipherState3.current;

                u = CipherState3.index;
                int decoded = keyD[u];
                int Q = cryptLinesArrayA[offsetThree];

                decoded ^= Q;
                long j = keyLong;
                decoded ^= j;
                int l = keyInt;
                decoded ^= l;
                decoded ^= keyChar;

                trampoline[u] = (char) decoded;
                u = CipherState3.index;
                u++;
                CipherState3.index = u;
            }

            return new String(trampoline);
        }
    }

    /**
     * Sets the XOR keys used by decrypt; the static initializer calls it, so they are in place
     * before any instance is built.
     */
    static void initKeys() {
        keyLong = 0L;
        keyChar = '\u3495';
        keyInt = 0;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
