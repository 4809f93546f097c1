/*
 * Backs a scan-history detail screen. It merges a job-result channel and the all-infections feed
 * into one MediatorLiveData holding the current ScanHistoryJob, exposes whether antivirus is
 * active as a Boolean LiveData, and turns user actions into tracked events, navigation or
 * removals. loadJob fetches a job by start date through a one-shot source; publishJob feeds the
 * result into jobResult, and forwardJob then posts it to jobEvents. Updates from the infections
 * feed go through handleJobResult, and flag switches its behaviour. The static makeString decodes
 * int blocks with a shared key table under WordMixer's lock.
 */
package app.di;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class ScanHistoryViewModel3 extends MalwareRemovalViewModel {
    private static int seed = 1;
    private static int phase;
    /**
     * Eighteen-entry table set up once by initKeyTable in the static block. makeString clones it
     * on each call, so WordMixer.reverse works on a copy and the shared table is left as it was.
     */
    private static int[] keyTable;

    static {
        initKeyTable();
        int step = seed + 67;
        phase = step % 128;
        int parity = step % 2;
    }

    private final EventTracker tracking;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    /**
     * Supplies the all-infections feed. Its result LiveData is the second jobEvents source, and
     * onCleared clears it.
     */
    private final ScanHistoryViewModel observeAllInfectionsUseCase;
    /**
     * Queried once per loadJob call; each returned LiveData stays attached to jobEvents only until
     * its first emission.
     */
    private final ScanHistoryJobFinder getScanHistoryJobByStartDateUseCase;
    /**
     * Set to false in the constructor and final, so isCancelled returns false for every instance.
     */
    private final boolean cancelled;
    /**
     * Built in the constructor from the AV-active use case's Result stream through
     * ActiveCheckMapper.
     */
    private final LiveData<Boolean> avActive;
    /**
     * Current job seen by the screen. It is fed by jobResult, the infections feed and any loadJob
     * source, and it is read back by removeAllInfections and by handleJobResult.
     */
    private final MediatorLiveData<ScanHistoryData.ScanHistoryJob> jobEvents;
    /**
     * Carries jobs from publishJob wrapped as Result.Success. Its only consumer is the first
     * jobEvents source, which unwraps them through forwardJob.
     */
    private final MutableLiveData<Result<ScanHistoryData.ScanHistoryJob>> jobResult;
    /**
     * Chooses how handleJobResult treats infections-feed updates. It starts false, so until
     * setFlag(true) those updates only re-emit the current job.
     */
    private boolean flag;

    public ScanHistoryViewModel3(ManualNavigationUseCase navigateManuallyUseCase,
                                 ScanHistoryViewModel observeAllInfectionsUseCase,
                                 ScanStateUpdater observeAVActiveUseCase,
                                 InfectedFilesPresenter removeInfectedFilesUseCase,
                                 ScanStateBridge requestDeletePermissionUseCase,
                                 ScanHistoryJobFinder getScanHistoryJobByStartDateUseCase,
                                 boolean isEnabled,
                                 EventTracker tracking) {
        // The two removal-related dependencies reach the superclass first; every object parameter
        // is then rejected if null by Kotlin's parameter check before the rest are stored.
        super(removeInfectedFilesUseCase, requestDeletePermissionUseCase);
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(observeAllInfectionsUseCase, "observeAllInfectionsUseCase");
        Intrinsics.checkNotNullParameter(observeAVActiveUseCase, "observeAVActiveUseCase");
        Intrinsics.checkNotNullParameter(removeInfectedFilesUseCase, "removeInfectedFilesUseCase");
        Intrinsics.checkNotNullParameter(requestDeletePermissionUseCase, "requestDeletePermissionUseCase");
        Intrinsics.checkNotNullParameter(getScanHistoryJobByStartDateUseCase, "getScanHistoryJobByStartDateUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.observeAllInfectionsUseCase = observeAllInfectionsUseCase;
        this.getScanHistoryJobByStartDateUseCase = getScanHistoryJobByStartDateUseCase;
        this.cancelled = false;
        this.tracking = tracking;
        // Each AV-active Result becomes true or false. Failures and the fold's third case map to
        // false.
        this.avActive = LiveDataExtensions.map(observeAVActiveUseCase.result, (Function1) ActiveCheckMapper.INSTANCE);
        this.jobEvents = new MediatorLiveData<>();
        this.jobResult = new MutableLiveData<>();
        ScanHistoryViewModel3 self = this;
        // A Result posted by publishJob is unwrapped by forwardJob, and its job is posted to
        // jobEvents.
        this.jobEvents.addSource(this.jobResult, result -> {
            int step = ScanHistoryViewModel3.seed + 9;
            ScanHistoryViewModel3.phase = step % 128;
            boolean parity = (step % 2 != 0);
            forwardJob(self, result);
            if (parity) {
                int j2 = 69 / 0;
            }
            int step2 = ScanHistoryViewModel3.phase + 65;
            ScanHistoryViewModel3.seed = step2 % 128;
            int parity2 = step2 % 2;
        });
        // Each emission of the all-infections feed goes to handleJobResult, which consults flag.
        this.jobEvents.addSource(observeAllInfectionsUseCase.result, result -> {
            int step = ScanHistoryViewModel3.seed + 65;
            ScanHistoryViewModel3.phase = step % 128;
            boolean odd = (step % 2 != 0);
            handleJobResult(self, (Result) result);
            if (odd) {
                int length = ((Object[]) null).length;
            }
        });
        // Both use cases are started only after avActive and both jobEvents sources are wired, so
        // their results already have a path to observers.
        observeAVActiveUseCase.execute(Unit.INSTANCE);
        observeAllInfectionsUseCase.execute(Unit.INSTANCE);
    }

    public final boolean isCancelled() {
        int step = ScanHistoryViewModel3.seed + 39;
        ScanHistoryViewModel3.phase = step % 128;
        boolean result;
        if (step % 2 != 0) {
            result = this.cancelled;
            int j = 36 / 0;
        } else {
            result = this.cancelled;
        }
        step = ScanHistoryViewModel3.seed + 39;
        ScanHistoryViewModel3.phase = step % 128;
        if (step % 2 != 0) {
            int j = 39 / 0;
        }
        return result;
    }

    /**
     * Observers get the mapped Boolean stream; it reports true only for a successful Result
     * carrying true.
     */
    public final LiveData<Boolean> getAvActive() {
        int seedValue;
        LiveData<Boolean> result;
        try {
            seedValue = ScanHistoryViewModel3.phase + 13;
            ScanHistoryViewModel3.seed = seedValue % 128;
            if ((seedValue % 2) == 0) {
                result = this.avActive;
                int j2 = 16 / 0;
            } else {
                result = this.avActive;
            }
            seedValue = ScanHistoryViewModel3.phase + 45;
            ScanHistoryViewModel3.seed = seedValue % 128;
            int parity = seedValue % 2;
            return result;
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * Returned as the mutable mediator itself, so callers such as the fold handlers can post to it
     * directly.
     */
    public final MediatorLiveData<ScanHistoryData.ScanHistoryJob> getJobEvents() {
        MediatorLiveData<ScanHistoryData.ScanHistoryJob> result;
        int step = ScanHistoryViewModel3.phase + 13;
        ScanHistoryViewModel3.seed = step % 128;
        boolean parity = step % 2 == 0;
        if (!parity) {
            result = this.jobEvents;
        } else {
            result = this.jobEvents;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Tracks which detail view was opened and then navigates to the infection-details dialog. PUA
     * detections are tracked under the detection action and other infections under the infection
     * action; both carry an infection_name payload holding displayName. The two parity branches
     * perform the same tracking.
     */
    public final void openInfectionDetails(InfectedFile infection, String displayName) {
        int step = ScanHistoryViewModel3.seed + 49;
        ScanHistoryViewModel3.phase = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(infection, "infection");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            JSONObject trackingParams = this.tracking.buildPayload("infection_name", displayName);
            if (!infection.isPua()) {
                this.tracking.trackEvent("av_scan_history_details_view",
                    "av_infection_detail_show_selected_infection_action",
                    trackingParams, null, false);
            } else {
                this.tracking.trackEvent("av_scan_history_details_view",
                    "av_detection_detail_show_selected_action",
                    trackingParams, null, false);
                step = ScanHistoryViewModel3.seed + 105;
                ScanHistoryViewModel3.phase = step % 128;
            }
        } else {
            Intrinsics.checkNotNullParameter(infection, "infection");
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            JSONObject trackingParams = this.tracking.buildPayload("infection_name", displayName);
            if (!infection.isPua()) {
                this.tracking.trackEvent("av_scan_history_details_view",
                    "av_infection_detail_show_selected_infection_action",
                    trackingParams, null, false);
            } else {
                this.tracking.trackEvent("av_scan_history_details_view",
                    "av_detection_detail_show_selected_action",
                    trackingParams, null, false);
                step = ScanHistoryViewModel3.seed + 105;
                ScanHistoryViewModel3.phase = step % 128;
            }
        }
        InfectionDetailsFragment.DetailsArgs companion = InfectionDetailsFragment.Companion;
        // The bundle carries the infection and displayName to the dialog destination.
        Bundle bundle = InfectionDetailsFragment.DetailsArgs.createArgs(infection, displayName);
        this.navigateManuallyUseCase.executeSync(new NavigationParams(
            (Navigator.Destination) ScreenId.AV_INFECTION_DETAILS_DIALOG, bundle));
    }

    /**
     * postValue can be called off the main thread; observers receive the value later on the main
     * thread, and if several posts happen before then, only the last is delivered. forwardJob
     * unwraps the Success again before the job reaches jobEvents.
     */
    public final void publishJob(ScanHistoryData.ScanHistoryJob job) {
        Intrinsics.checkNotNullParameter(job, "job");
        makeString(new int[14], ExpandableListView.getPackedPositionType(0L) + 26).intern();
        this.jobResult.postValue(new Result.Success(job));
        int step = ScanHistoryViewModel3.seed + 113;
        ScanHistoryViewModel3.phase = step % 128;
        int j2 = step % 2;
    }

    /**
     * Attaches the finder's LiveData for startDate as a jobEvents source. Its first emission is
     * handled by onJobLoaded, which then detaches it.
     */
    public final void loadJob(long startDate) {
        int[] data = new int[14];
        long uptimeMillis = SystemClock.uptimeMillis();
        makeString(data, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25).intern();
        Ref.ObjectRef useCaseResult = new Ref.ObjectRef<>();
        MediatorLiveData<ScanHistoryData.ScanHistoryJob> jobEvents = this.jobEvents;
        LiveData<Result<ScanHistoryData.ScanHistoryJob>> source =
            this.getScanHistoryJobByStartDateUseCase.executeAsLiveData(Long.valueOf(startDate));
        // The reference is filled before addSource, so onJobLoaded, which may run as soon as the
        // source is observed, can remove exactly this LiveData.
        useCaseResult.element = source;
        ScanHistoryViewModel3 self = this;
        jobEvents.addSource(source, result -> {
            int lambdaStep = ScanHistoryViewModel3.phase + 113;
            ScanHistoryViewModel3.seed = lambdaStep % 128;
            boolean even = lambdaStep % 2 == 0;
            onJobLoaded(self, useCaseResult, result);
            if (even) {
                int length = ((Object[]) null).length;
            }
        });
        int step = ScanHistoryViewModel3.phase + 37;
        ScanHistoryViewModel3.seed = step % 128;
        int parity = step % 2;
    }

    /**
     * Handles the first emission of a loadJob source. A successful Result with a non-null job goes
     * to publishJob, and the other two fold cases do nothing. A null emission skips the fold
     * entirely. The source is removed in every case, so later emissions from that LiveData are
     * never seen.
     */
    private static final void onJobLoaded(ScanHistoryViewModel3 viewModel, Ref.ObjectRef useCaseResult,
                                          Result result) {
        int step = ScanHistoryViewModel3.seed + 109;
        ScanHistoryViewModel3.phase = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(useCaseResult, "$useCaseResult");
        if (result != null) {
            final class JobMapper extends Lambda implements Function1 {
                private final ScanHistoryViewModel3 viewModel;

                @Override
                public final Object invoke(Object value) {
                    // A null job is not published; the function returns null instead of Unit, and
                    // nothing reads that value.
                    ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) value;
                    Unit unit;
                    if (job != null) {
                        viewModel.publishJob(job);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    return unit;
                }

                JobMapper(ScanHistoryViewModel3 viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            ResultFold.fold(result, (Function1) new JobMapper(viewModel),
                (Function1) ErrorIgnorer.INSTANCE, (Function0) UnitSupplierC.INSTANCE);
            int step2 = ScanHistoryViewModel3.seed + 105;
            ScanHistoryViewModel3.phase = step2 % 128;
            int parity2 = step2 % 2;
        }
        // Stop observing the one-shot source once its result has arrived.
        MediatorLiveData jobEvents = viewModel.jobEvents;
        LiveData source = (LiveData) useCaseResult.element;
        jobEvents.removeSource(source);
    }

    /**
     * Tracks the remove-all action first, then removes the infections of the job currently held in
     * jobEvents through the inherited removeInfections. When no job has been emitted yet, only the
     * event is tracked.
     */
    public final void removeAllInfections() {
        int step = ScanHistoryViewModel3.seed + 85;
        ScanHistoryViewModel3.phase = step % 128;
        int parity = step % 2;
        this.tracking.trackEvent("av_scan_history_details_view", "av_infection_detail_remove_all_action", null, null, false);
        ScanHistoryData.ScanHistoryJob value = this.jobEvents.getValue();
        if (value != null) {
            removeInfections(value.getInfections());
            step = ScanHistoryViewModel3.seed + 81;
            ScanHistoryViewModel3.phase = step % 128;
            parity = step % 2;
        }
    }

    public final void setFlag(boolean bool) {
        int step = ScanHistoryViewModel3.seed + 79;
        ScanHistoryViewModel3.phase = step % 128;
        int j = step % 2;
        // Takes effect on the next infections-feed emission; jobs already posted are not
        // revisited.
        this.flag = bool;
        step = ScanHistoryViewModel3.phase + 101;
        ScanHistoryViewModel3.seed = step % 128;
        if (!(step % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
    }

    public final boolean getFlag() {
        int step = ScanHistoryViewModel3.phase + 43;
        ScanHistoryViewModel3.seed = step % 128;
        boolean parity = step % 2 == 0;
        boolean result;
        if (parity) {
            // Read by JobResultHandler on each infections-feed emission.
            result = this.flag;
            int length = ((Object[]) null).length;
        } else {
            result = this.flag;
        }
        step = ScanHistoryViewModel3.seed + 27;
        ScanHistoryViewModel3.phase = step % 128;
        boolean odd = (step % 2 != 0);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final void onCleared() {
        try {
            int step = ScanHistoryViewModel3.phase + 35;
            ScanHistoryViewModel3.seed = step % 128;
            boolean parity = step % 2 == 0;
            if (parity) {
                // The infections feed's use case is cleared before the superclass clears its own
                // state; both parity branches make the same two calls.
                this.observeAllInfectionsUseCase.onCleared();
                super.onCleared();
                int j = 7 / 0;
            } else {
                this.observeAllInfectionsUseCase.onCleared();
                super.onCleared();
            }
            step = ScanHistoryViewModel3.phase + 41;
            ScanHistoryViewModel3.seed = step % 128;
            int parity2 = step % 2;
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * Unwraps a Result from jobResult. The first fold function posts its job to jobEvents, and the
     * other two cases post nothing. The expression check throws if a null Result is emitted.
     */
    private static final void forwardJob(ScanHistoryViewModel3 viewModel, Result scanHistory) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(scanHistory, "scanHistory");
        final class JobForwarder extends Lambda implements Function1 {
            private final ScanHistoryViewModel3 viewModel;

            @Override
            public final Object invoke(Object value) {
                ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) value;
                viewModel.getJobEvents().postValue(job);
                return Unit.INSTANCE;
            }

            JobForwarder(ScanHistoryViewModel3 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        ResultFold.fold(scanHistory, (Function1) new JobForwarder(viewModel),
            (Function1) IgnoreErrorHandler.INSTANCE, (Function0) UnitSupplier.INSTANCE);
        int step = ScanHistoryViewModel3.phase + 5;
        ScanHistoryViewModel3.seed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Folds one infections-feed Result through JobResultHandler; the second fold case goes to
     * ErrorLogger and the third to UnitSupplierB.
     */
    private static final void handleJobResult(ScanHistoryViewModel3 viewModel, Result result) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        final class JobResultHandler extends Lambda implements Function1 {
            private final ScanHistoryViewModel3 viewModel;

            @Override
            public final Object invoke(Object value) {
                ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) value;
                // With flag unset, the incoming job is ignored. The current value is cleared with
                // setValue and then re-posted, so observers see null and then the same job again.
                // setValue needs the main thread, which is where MediatorLiveData delivers source
                // changes.
                if (!viewModel.getFlag()) {
                    // Re-emit the current job so observers refresh.
                    ScanHistoryData.ScanHistoryJob current = viewModel.getJobEvents().getValue();
                    // Nothing is re-emitted while jobEvents holds no job yet.
                    if (current != null) {
                        viewModel.getJobEvents().setValue((ScanHistoryData.ScanHistoryJob) null);
                        viewModel.getJobEvents().postValue(current);
                    }
                } else {
                    MediatorLiveData jobEvents = viewModel.getJobEvents();
                    // A null job is replaced by an empty placeholder with scan type NONE, state
                    // IDLE, the current time, an empty infection list and zero counts. Observers
                    // therefore get a non-null job in this mode.
                    if (job == null) {
                        ScanType2 scanType = ScanType2.NONE;
                        ScanState state = ScanState.IDLE;
                        Date date = new Date();
                        List infections = (List) EmptyList.INSTANCE;
                        job = new ScanHistoryData.ScanHistoryJob(scanType, 0, 0, null, 0, 0,
                            state, date, null, infections, 0, 0);
                    }
                    jobEvents.postValue(job);
                }
                return Unit.INSTANCE;
            }

            JobResultHandler(ScanHistoryViewModel3 viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        ResultFold.fold(result, (Function1) new JobResultHandler(viewModel),
            (Function1) ErrorLogger.INSTANCE, (Function0) UnitSupplierB.INSTANCE);
        int step = ScanHistoryViewModel3.seed + 61;
        ScanHistoryViewModel3.phase = step % 128;
        int parity = step % 2;
    }

    // Decodes an encoded string block by block with the key table.
    private static String makeString(int[] data, int length) {
        // Every two ints form one 64-bit block, split into four 16-bit chars and then into two
        // 32-bit halves, so data.length must be even. Output is two chars per int, and the first
        // length of them are returned; the 14-int arrays used above give seven blocks and 28
        // chars.
        String result;
        // WordMixer's index and halves are static, so the lock keeps concurrent decodes from
        // sharing them.
        synchronized (WordMixer.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] key = (int[]) keyTable.clone();
            WordMixer.index = 0;
            while (WordMixer.index < data.length) {
                block[0] = (char) (data[WordMixer.index] >> 16);
                block[1] = (char) data[WordMixer.index];
                block[2] = (char) (data[WordMixer.index + 1] >> 16);
                block[3] = (char) data[WordMixer.index + 1];
                WordMixer.left = (block[0] << 16) + block[1];
                WordMixer.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                // Each of sixteen rounds XORs left with the round key, sets right to mix(left) XOR
                // right, and swaps the halves. Keys 0 to 15 are used here; 16 and 17 are used only
                // afterwards.
                for (int round = 0; round < 16; round++) {
                    WordMixer.right = WordMixer.mix(WordMixer.left ^= key[round]) ^ WordMixer.right;
                    int temp = WordMixer.left;
                    WordMixer.left = WordMixer.right;
                    WordMixer.right = temp;
                }
                // Undoes the last round's swap, then XORs right with key 16 and left with key 17
                // before the halves are split back into chars.
                int temp = WordMixer.left;
                WordMixer.left = WordMixer.right;
                WordMixer.right = temp;
                WordMixer.right = temp ^ key[16];
                WordMixer.left ^= key[17];
                block[0] = (char) (WordMixer.left >>> 16);
                block[1] = (char) WordMixer.left;
                block[2] = (char) (WordMixer.right >>> 16);
                block[3] = (char) WordMixer.right;
                WordMixer.reverse(key);
                chars[WordMixer.index << 1] = block[0];
                chars[(WordMixer.index << 1) + 1] = block[1];
                chars[(WordMixer.index << 1) + 2] = block[2];
                chars[(WordMixer.index << 1) + 3] = block[3];
                // index advances two ints per block, and because output positions are index
                // doubled, chars advances four per block.
                WordMixer.index += 2;
            }
            // length must not exceed twice data.length, or the String constructor throws.
            result = new String(chars, 0, length);
        }
        return result;
    }

    static void initKeyTable() {
        // Sized for the sixteen round keys plus the two final keys that makeString indexes.
        keyTable = new int[18];
    }
}
