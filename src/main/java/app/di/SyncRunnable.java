package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uploads the stored events of a [TransportContext] in batches through its backend while the
 * device is connected, reschedules on transient errors and always runs the completion
 * callback at the end.
 */
public final class SyncRunnable implements Runnable {
    private BrowserInfoQuery.BrowserComponents components;

    private TransportContext contextKey;

    private int attempt;

    private Runnable completion;

    private SyncRunnable() {
    }

    public SyncRunnable(BrowserInfoQuery.BrowserComponents components,
                 TransportContext contextKey,
                 int attempt,
                 Runnable runnable) {

        this.components = components;
        this.contextKey = contextKey;
        this.attempt = attempt;
        this.completion = runnable;
    }

    @Override
    public final void run() {
        BrowserInfoQuery.BrowserComponents uploader = this.components;
        TransportContext transportContext = this.contextKey;
        final int attemptNumber = this.attempt;
        Runnable callback = this.completion;
        try {
            TransactionGuard db = uploader.transactions;
            ConfigLoader schedulerConfig = uploader.loader;
            Objects.requireNonNull(schedulerConfig);
            db.runInTransaction(new BrowserSettingsUseCase.ProviderAdapter(schedulerConfig));
            Object systemService = uploader.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                EventBackend backend = uploader.backends.get(transportContext.getBackendName());
                long rawData = 0L;
                while (((Boolean) db.runInTransaction(new BrowserPresenter.SessionWrapper(uploader, transportContext))).booleanValue()) {
                    Iterable<TransitionState> events = (Iterable) db.runInTransaction(new ActivityLauncherHandler.LaunchCallback(uploader, transportContext));
                    if (events.iterator().hasNext()) {
                        SendResponse response;
                        if (backend == null) {
                            SendResponse backendResponse = new BackendResponseFailure(SendResponse.Status.FATAL_ERROR, -1L);
                            response = backendResponse;
                        } else {
                            List<EventInternal> eventInfos = new ArrayList<>();
                            for (TransitionState persistedEvent : events) {
                                eventInfos.add(persistedEvent.getEventInfo());
                            }
                            if (transportContext.getExtras() != null) {
                                TransactionGuard provider = uploader.transactions;
                                Source source = uploader.source;
                                Objects.requireNonNull(source);
                                ProtoMessage clientMetrics = (ProtoMessage) provider.runInTransaction(new NotificationSession.ServiceCallbackWrapper(source));
                                ClientMetricsEvent.Builder builder = new ClientMetricsEvent.Builder();
                                HashMap<String, String> map = new HashMap<>();
                                Objects.requireNonNull(map, "Null autoMetadata");
                                builder.extraFields = map;
                                EventInternal clientMetricsEvent = backend.decorate(builder.setPackageName(uploader.packageInfo.packageName()).setAppVersion(uploader.appVersion.version()).setLogSource("GDT_CLIENT_METRICS").setPayload(new EventPayload(new PayloadEncoding("proto"), Transformers.ProtoTransformer.transform(clientMetrics))).build());
                                eventInfos.add(clientMetricsEvent);
                            }
                            response = backend.send(new BatchRequest.Builder().setEvents(eventInfos).setExtras(transportContext.getExtras()).build());
                        }
                        if (response.status() == SendResponse.Status.TRANSIENT_ERROR) {
                            db.runInTransaction(new MediaMetadataChecker.ScheduledCollectionUpdate(uploader, events, transportContext, rawData));
                            uploader.scheduler.scheduleRetry(transportContext, attemptNumber + 1, true);
                            return;
                        }
                        db.runInTransaction(new TextCodec.DisposeAction(uploader, events));
                        if (response.status() == SendResponse.Status.OK) {
                            rawData = Math.max(rawData, response.nextRequestWaitMillis());
                            if (transportContext.getExtras() != null) {
                                db.runInTransaction(new ProtectionEligibility.ServiceStopCallback(uploader));
                            }
                        } else if (response.status() == SendResponse.Status.INVALID_PAYLOAD) {
                            Map<String, Integer> countByTransport = new HashMap<>();
                            for (TransitionState persistedEvent : events) {
                                String t = persistedEvent.getEventInfo().transportName();
                                if (!countByTransport.containsKey(t)) {
                                    countByTransport.put(t, 1);
                                } else {
                                    Integer count = countByTransport.get(t);
                                    int newCount = count + 1;
                                    countByTransport.put(t, newCount);
                                }
                            }
                            db.runInTransaction(new ViewConfigChecker.MapEntryDispatcher(uploader, countByTransport));
                        }
                    } else {
                        return;
                    }
                }
                db.runInTransaction(new UpdateScheduler.ScheduledUpdate(uploader, transportContext, rawData));
            } else {
                db.runInTransaction(new AttemptRescheduler.RescheduleAction(uploader, transportContext, attemptNumber));
            }
        } catch (SynchronizationException e) {
            uploader.scheduler.scheduleNow(transportContext, attemptNumber + 1);
        } finally {
            callback.run();
        }
    }
}
