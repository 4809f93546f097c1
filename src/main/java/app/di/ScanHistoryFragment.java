/*
 * Shows the scan history screen as a Compose view whose list follows the jobs LiveData of a lazily
 * created ScanHistoryViewModel2. The constructor sets up the view model lazy using this fragment
 * and its Koin scope. onCreateView builds a ComposeView whose root block observes the jobs and
 * passes them, along with the shared date format and the enabled flag, to ScanHistoryListBlock.
 * The companion's jobTitle picks a title for a job from its state and type, and getJson reports
 * the current job count for analytics. The static getters let the Compose lambdas reach the
 * private view model and date format.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.runtime.State;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ScanHistoryFragment extends BaseNavigationFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private final Lazy viewModel;
    /**
     * Uses the medium date style with the short time style, in the locale current when the
     * fragment is created; every row of the list shares this one instance.
     */
    private final DateFormat dateFormat = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault());

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Any job not in the FINISHED state gets one fixed title, whatever its type. A finished
         * full system scan gets its own title. A finished installed package scan gets a title
         * filled in with getScannedFileName(), so a finished INSTALLED_PACKAGE_SCAN job yields
         * that string with the file name inserted. Every other finished type falls through to a
         * default title.
         */
        public static String jobTitle(Resources resources, ScanHistoryData.ScanHistoryJob scanHistoryJob) {
            Intrinsics.checkNotNullParameter(resources, "resources");
            Intrinsics.checkNotNullParameter(scanHistoryJob, "scanHistoryJob");
            String string;
            if (scanHistoryJob.getScanState() != ScanState.FINISHED) {
                string = resources.getString(2131952026);
                Intrinsics.checkNotNullExpressionValue(string, "{\n                resour\u2026lete_title)\n            }");
            } else {
                ScanType2 jobType = scanHistoryJob.getJobType();
                // If getJobType() returns null, this switch throws a NullPointerException.
                switch (jobType) {
                    case FULL_SYSTEM_SCAN:
                        string = resources.getString(2131952036);
                        break;
                    case INSTALLED_PACKAGE_SCAN:
                        string = resources.getString(2131952031, scanHistoryJob.getScannedFileName());
                        break;
                    default:
                        string = resources.getString(2131952015);
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(string, "when (scanHistoryJob.job\u2026matic_scan)\n            }");
            }
            return string;
        }
    }

    /**
     * Because ownerProducer returns this fragment, the view model is kept in the fragment's own
     * ViewModelStore. The Koin scope is fetched now and passed to the factory producer. The view
     * model itself is not created until viewModel.getValue() is first called.
     */
    public ScanHistoryFragment() {
        final Fragment fragment = this;
        final Function0<Fragment> ownerProducer = new FragmentProvider(fragment);
        final Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        final Function0<ViewModelProvider.Factory> factoryProducer = new ScanHistoryViewModelInitializer(ownerProducer, null, null, scope);
        // The lazy holds the store, creation-extras and factory producers, and none of them runs
        // until the first getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ScanHistoryViewModel2.class), new ViewModelStoreProvider(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer);
    }

    public static final DateFormat getDateFormat(ScanHistoryFragment fragment) {
        return fragment.dateFormat;
    }

    @Override
    public final CharSequence getTitle() {
        // getContext() returns null while the fragment is not attached; in that case an empty
        // title is returned instead of null.
        Context context = getContext();
        String string;
        if (context != null) {
            string = context.getString(2131952051);
        } else {
            string = null;
        }
        return string == null ? "" : string;
    }

    @Override
    public final String getScreenName() {
        return "av_scan_history_view";
    }

    @Override
    public final JSONObject getJson() {
        // The tracker is looked up from the Koin scope on each call rather than kept in a field.
        EventTracker eventTracker = (EventTracker) AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this)
                .get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        // Reading viewModel here creates the view model if it does not exist yet. The jobs value
        // is null until the LiveData has been given a list.
        List list = (List) ((ScanHistoryViewModel2) this.viewModel.getValue()).getJobs().getValue();
        // -1 marks a history that has not been loaded yet
        return eventTracker.buildPayload(new Object[]{"history_item_count", list != null ? list.size() : -1});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
        ComposeView composeView = new ComposeView(context, null, 0);
        // Root content of the ComposeView. It reads the view model through getViewModel on every
        // composition instead of caching it.
        final class ContentBlock extends Lambda implements Function2 {
            private ScanHistoryFragment fragment;

            @Override
            public final Object invoke(Object p0, Object p1) {
                Composer composer = (Composer) p0;
                // Nothing changed and the composer allows skipping
                if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // observeAsState subscribes to the jobs LiveData for as long as this
                    // composition lives. The resulting State is handed to ScanHistoryListBlock
                    // unread, and the list is read there.
                    State rememberState = LiveDataAdapterKt.observeAsState(ScanHistoryFragment.getViewModel(this.fragment).getJobs(), composer, 8);
                    AppThemeKt.AppTheme(ScanHistoryFragment.getViewModel(this.fragment).isEnabled(),
                            (Function2) ComposableLambdaKt.composableLambda(composer, 1938053846, true, new ScanHistoryListBlock(this.fragment, rememberState)),
                            composer, 48, 0);
                }
                return Unit.INSTANCE;
            }

            ContentBlock(ScanHistoryFragment fragment) {
                super(2);
                this.fragment = fragment;
            }
        }
        ContentBlock block = new ContentBlock(this);
        Intrinsics.checkNotNullParameter(block, "block");
        // The block is wrapped in a ComposableLambdaImpl and given to it through update() before
        // setContent, so the ComposeView receives a function that Compose can call.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1243499063, true, null);
        composableLambda.update(block);
        composeView.setContent((Function2) (ComposableLambda) composableLambda);
        return composeView;
    }

    /**
     * Static accessor that lets ContentBlock and ScanHistoryListBlock reach the private lazy;
     * every call after the first returns the same view model instance.
     */
    public static final ScanHistoryViewModel2 getViewModel(ScanHistoryFragment fragment) {
        return (ScanHistoryViewModel2) fragment.viewModel.getValue();
    }
}
