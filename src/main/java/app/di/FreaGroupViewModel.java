/*
 * Turns the group stream from ObserveGroupUseCase into a current-user result. execute attaches
 * groupObserver to the inner use case's result and then starts it with TRUE, so a group that is
 * already loaded is pushed at once. Each group Result is passed to ResultFold.fold with three
 * handlers, GroupStateMapper, FreaGroupErrorHandler and ResetAction, and each handler writes into
 * this view model's result through the static accessor. onCleared detaches the observer again.
 * TagLogger is a nested helper that formats messages with Locale.US.
 */
package app.di;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData;

import java.util.Locale;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FreaGroupViewModel extends UseCase {
    private final Observer<Result<FreaGroupData>> groupObserver;
    private final ObserveGroupUseCase observeGroupUseCase;

    @Override
    public final void execute(Object param) {
        // The parameter is cast to Unit before the check, so an argument of any other type fails
        // with ClassCastException first.
        Intrinsics.checkNotNullParameter((Unit) param, "parameters");
        // The observer is attached before execute(TRUE) because that call may set a value on the
        // inner result straight away.
        this.result.addSource((LiveData) this.observeGroupUseCase.result, this.groupObserver);
        this.observeGroupUseCase.execute(Boolean.TRUE);
    }

    public FreaGroupViewModel(ObserveGroupUseCase observeGroupUseCase) {
        Intrinsics.checkNotNullParameter(observeGroupUseCase, "observeGroupUseCase");
        this.observeGroupUseCase = observeGroupUseCase;
        FreaGroupViewModel viewModel = this;
        // The observer is built once and kept in a field, so onCleared can remove this same
        // instance.
        this.groupObserver = groupResult -> {
            Intrinsics.checkNotNullParameter(viewModel, "");
            Intrinsics.checkNotNull(groupResult, "groupResult");
            ResultFold.fold(groupResult, new GroupStateMapper(viewModel), new FreaGroupErrorHandler(viewModel), new ResetAction(viewModel));
        };
    }

    @Override
    public final void onCleared() {
        // Without this removal the inner use case would keep pushing groups into a view model that
        // has been cleared.
        this.observeGroupUseCase.result.removeObserver(this.groupObserver);
        super.onCleared();
    }

    /**
     * Gives GroupStateMapper and ResetAction in this package a way to write to result.
     */
    public static final MediatorLiveData access$getLiveResult$p(FreaGroupViewModel viewModel) {
        return viewModel.result;
    }

    public static final class TagLogger {
        private String buffer;
        private String tag;
        private int level;

        private TagLogger() {}

        public TagLogger(String tag, String... strings) {
            this.buffer = "";
            this.tag = tag;
            new SubscriptionConsistencyChecker.LogTag(tag);
            // Lowest priority that is loggable for the tag, or 8 when none is
            int level = 2;
            // Example: if only INFO (4) and above are loggable for the tag, the loop stops at 4,
            // and debug then does nothing because it requires 3 or lower.
            while (level <= 7 && !Log.isLoggable(this.tag, level)) {
                level++;
            }
            this.level = level;
        }

        public final void debug(String format, Object... args) {
            // Runs only when DEBUG or VERBOSE is loggable for the tag.
            if (this.level <= 3) {
                String logMessage = format;
                if (args != null) {
                    if (args.length > 0) {
                        // Locale.US keeps number formatting the same on every device; with no args
                        // the format string is used as it is, so a literal % needs no escaping.
                        logMessage = String.format(Locale.US, format, args);
                    }
                }
                this.buffer.concat(logMessage);
            }
        }

        public final void log(String format, Object... args) {
            String logMessage = format;
            if (args != null) {
                if (args.length > 0) {
                    logMessage = String.format(Locale.US, format, args);
                }
            }
            this.buffer.concat(logMessage);
        }
    }
}
