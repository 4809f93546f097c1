/*
 * Combines two engine streams, scan-state changes and per-scan result updates, into one
 * ScanStatusInfo published on the inherited result LiveData. execute subscribes two nested
 * observers that each hold the controller and write its counters, progress and state directly.
 * publish snapshots those four fields, and onCleared disposes both observers. Failures from either
 * stream are published as Result.Failure.
 */
package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Manages communication with {@link AntiVirusEngine}
 */

public final class ScanController2 extends UseCase<Unit, ScanStatusInfo> {

    /**
     * Taken only from results whose totalCount is positive, and reset to 0 when a scan finishes or
     * is cancelled.
     */
    private float progress;

    /**
     * Number of scanned files
     */
    private int filesScanned;

    /**
     * Number of found threats
     */
    private int threatsFound;

    /**
     * AntiVirus engine
     *
     * @see AntiVirusEngine
     */
    private final AntiVirusEngine antiVirus;

    /**
     * Represents the current state of AntiVirus engine
     *
     * @see ScanState
     */
    private ScanState state;

    /**
     * An instance of object to observe AntiVirusEngine's states
     */
    private final ScanStateObserver stateObserver;

    /**
     * Object to observe AntiVirusEngine's results
     */
    private final ResultObserver resultObserver;

    /**
     * State starts as IDLE, so a publish before any state update reports IDLE with zero counters.
     */
    public ScanController2(@NonNull AntiVirusEngine antivirus) {
        this.antiVirus = Objects.requireNonNull(antivirus);
        state = ScanState.IDLE;
        stateObserver = new ScanStateObserver(this);
        resultObserver = new ResultObserver(this);
    }

    /**
     * Stop observing {@link AntiVirusEngine}
     */
    @Override
    public void onCleared() {
        // After disposal neither observer writes to the controller's fields or to result again.
        stateObserver.dispose();
        resultObserver.dispose();
    }

    /**
     * Subscribe to data changes of {@link AntiVirusEngine}
     */
    @Override
    public void execute(@NonNull Unit parameters) {
        // The state stream is subscribed before the results stream.
        antiVirus.observeScanState(stateObserver);
        antiVirus.observeScanResults(resultObserver);
    }

    /**
     * Update {@link LiveData} with new values
     */
    private void publish() {
        // Each call builds a new ScanStatusInfo from the current fields, so later resets of the
        // counters do not change a value already set.
        result.setValue(new Result.Success<>(new ScanStatusInfo(filesScanned, threatsFound, progress, state)));
    }

    /**
     * Observes current state of {@link AntiVirusEngine}
     */
    public static final class ScanStateObserver extends DisposableObserver<Result<ScanState>> {

        /**
         * Back-reference used to write the controller's private fields and its result directly.
         */
        private ScanController2 scanController;

        ScanStateObserver(@NonNull ScanController2 scanController) {
            this.scanController = scanController;
        }

        @Override
        public void onNext(@NonNull Result<ScanState> result) {
            handleResult(result);
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            Objects.requireNonNull(throwable);

        }

        @Override
        public void onComplete() {

        }

        /**
         * Handles result of {@link Result#Success} or {@link Result#Failure}
         */
        private void handleResult(@NonNull Result<ScanState> result) {

            Objects.requireNonNull(result);

            // ResultFold.fold receives three handlers: one for a success value, one for an
            // exception, and a third that does nothing here.
            ResultFold.fold(result, new Function1<ScanState, Unit>() {
                @Override
                public Unit invoke(ScanState scanningState) {

                    switch (scanningState) {
                        case ERROR:
                            // On ERROR the state field and counters are left unchanged, so only
                            // the failure is published.
                            scanController.result.setValue(new Result.Failure(new Exception("Scanning error")));
                            break;
                        case FINISHED:
                        case CANCELLED: {

                            // update state first
                            scanController.state = scanningState;
                            // Publishing happens before the reset, so a finished scan of, say, 120
                            // files with 3 threats is reported with those numbers; only afterwards
                            // do the counters go to zero for the next scan. Swapping the order
                            // would publish zeros.
                            scanController.publish();

                            scanController.filesScanned = 0;
                            scanController.threatsFound = 0;
                            scanController.progress = 0f;

                            break;
                        }
                        default:
                            // Any other state is stored and published with the counters as they
                            // stand.
                            scanController.state = scanningState;
                            scanController.publish();
                            break;
                    }

                    return Unit.INSTANCE;
                }
            }, new Function1<Exception, Unit>() {
                @Override
                public Unit invoke(Exception e) {
                    // A failure in the state stream reaches the same result as the success values.
                    scanController.result.setValue(new Result.Failure(e));
                    return Unit.INSTANCE;
                }
            }, () -> {
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Subscribes to results of {@link AntiVirusEngine}
     */
    public static final class ResultObserver extends DisposableObserver<Result<ScanResult2>> {

        private ScanController2 scanController;

        /**
         * Instantiates {@link ResultObserver}
         */
        ResultObserver(@NonNull ScanController2 scanController) {
            this.scanController = scanController;
        }

        @Override
        public void onNext(@NonNull Result<ScanResult2> result) {

            handleScanResult(result);
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            Objects.requireNonNull(throwable);

        }

        @Override
        public void onComplete() {

        }

        private void handleScanResult(@NonNull Result<ScanResult2> result) {

            Objects.requireNonNull(result);

            ResultFold.fold(result, new Function1<ScanResult2, Unit>() {
                @Override
                public Unit invoke(ScanResult2 scanningState) {

                    // Both counters are overwritten with each update, not added to; threatsFound
                    // is the size of the infected-file list.
                    scanController.filesScanned = scanningState.scannedCount;
                    scanController.threatsFound = scanningState.infectedFiles.size();

                    // With totalCount of 0 the previous progress value is kept.
                    if (scanningState.totalCount > 0) {
                        scanController.progress = scanningState.progress;
                    }

                    // This check runs after the progress assignment, so a final result always
                    // leaves progress at 0.
                    if (scanningState.state == ScanState.CANCELLED
                            || scanningState.state == ScanState.FINISHED) {
                        scanController.progress = 0f;
                    }

                    // An ERROR result still updates the counters and progress but publishes
                    // nothing, so the new values appear only with a later publish.
                    if (scanningState.state != ScanState.ERROR) {
                        scanController.publish();
                    }

                    return Unit.INSTANCE;
                }

            }, new Function1<Exception, Unit>() {
                        @Override
                        public Unit invoke(Exception e) {
                            // A failure in the results stream is forwarded as a Result.Failure.
                            scanController.result.setValue(new Result.Failure(e));
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

}
