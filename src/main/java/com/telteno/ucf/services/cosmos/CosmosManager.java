package com.telteno.ucf.services.cosmos;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import org.koin.java.KoinJavaComponent;

import java.util.Date;

import app.di.AppSettings;
import app.di.AppSettings2;
import app.di.Clock2;
import app.di.CosmosClient;
import app.di.EventTracker;
import app.di.PrivacyConfig;
import app.di.ProductInfo;
import app.di.PushClient;
import app.di.Result;
import app.di.SessionStore;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's COSMOS client (CosmosClientFactory): remote settings for this product. A refresh
 * hands the read to CosmosWorker, which stores the answer here (merged values and effective
 * schema) and in the app's settings. The app's service URL setting, when set, takes the place of
 * the scheme and host of the COSMOS URL. A fetch answers with what is stored; with nothing stored yet it
 * starts a read and answers once the read lands, or that there are none yet when the read ends without them.
 */
public final class CosmosManager implements CosmosClient {
    private static CosmosMergedValues mergedValues;
    private static CosmosSchema schema;
    private static Date lastUpdated;
    /** The reads that land, for the fetches made before anything was stored. */
    private static PublishSubject<CosmosMergedValues> valuesRead = PublishSubject.create();
    private static PublishSubject<CosmosSchema> schemaRead = PublishSubject.create();

    private final Context context;
    private final String cosmosUrl;
    private final String cosmosPath;
    private final EventTracker eventTracker;
    private boolean enabled = true;

    public CosmosManager(Context context, String urlTemplate, String path, String tenantId, PushClient pushClient,
            Clock2 clock, EventTracker eventTracker, Object unused, SessionStore sessionStore, ProductInfo productInfo) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cosmosUrl = withServiceUrl(urlTemplate, KoinJavaComponent.<AppSettings>get(AppSettings.class).getServiceUrl());
        this.cosmosPath = path;
        this.eventTracker = eventTracker;
        // The fetches waiting for a read are this client's own.
        valuesRead = PublishSubject.create();
        schemaRead = PublishSubject.create();
    }

    /** The template with the service URL's scheme, host and port in place of its own, when one is set. */
    static String withServiceUrl(String url, String serviceUrl) {
        if (serviceUrl == null || serviceUrl.isEmpty()) {
            return url;
        }
        int hostEnd = url.indexOf('/', url.indexOf("://") + 3);
        String path = hostEnd < 0 ? "" : url.substring(hostEnd);
        return serviceUrl.replaceAll("/+$", "") + path;
    }

    public static synchronized CosmosMergedValues getMergedValues() {
        return mergedValues;
    }

    public static void setMergedValues(CosmosMergedValues values) {
        synchronized (CosmosManager.class) {
            mergedValues = values;
            lastUpdated = new Date();
        }
        if (values != null) {
            valuesRead.onNext(values);
        }
    }

    /** A read ended: the fetches still waiting for it (its settings did not land) are answered that there are none yet. */
    static void readEnded() {
        PublishSubject<CosmosMergedValues> values = valuesRead;
        PublishSubject<CosmosSchema> schemas = schemaRead;
        valuesRead = PublishSubject.create();
        schemaRead = PublishSubject.create();
        values.onError(new IllegalStateException("no COSMOS settings yet"));
        schemas.onError(new IllegalStateException("no COSMOS schema yet"));
    }

    public static synchronized CosmosSchema getSchema() {
        return schema;
    }

    public static void setSchema(CosmosSchema effSchema) {
        synchronized (CosmosManager.class) {
            schema = effSchema;
        }
        if (effSchema != null) {
            schemaRead.onNext(effSchema);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            refresh();
        }
    }

    @Override
    public void track(String appVersion) {
        eventTracker.trackEvent("cosmos_client_version", eventTracker.buildPayload("app_version", appVersion), null, false);
    }

    @Override
    public void track(String event, String data) {
        eventTracker.trackEvent(event, eventTracker.buildPayload("data", data), null, false);
    }

    @Override
    public void fetchValues(Observer<Result<CosmosMergedValues>> callback) {
        CosmosMergedValues values = getMergedValues();
        if (values != null) {
            Observable.just((Result<CosmosMergedValues>) new Result.Success<>(values)).subscribe(callback);
            return;
        }
        valuesRead.take(1).<Result<CosmosMergedValues>>map(read -> new Result.Success<>(read))
                .onErrorReturn(error -> new Result.Failure((Exception) error)).subscribe(callback);
        refresh();
    }

    @Override
    public void fetchSchema(Observer<Result<CosmosSchema>> callback) {
        CosmosSchema effSchema = getSchema();
        if (effSchema != null) {
            Observable.just((Result<CosmosSchema>) new Result.Success<>(effSchema)).subscribe(callback);
            return;
        }
        schemaRead.take(1).<Result<CosmosSchema>>map(read -> new Result.Success<>(read))
                .onErrorReturn(error -> new Result.Failure((Exception) error)).subscribe(callback);
        refresh();
    }

    @Override
    public String getToken() {
        return KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getTenantId();
    }

    @Override
    public synchronized Date getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) {
        refresh();
    }

    /** Hands a read of the settings to CosmosWorker (once the network is there). */
    @Override
    public void refresh() {
        if (!enabled) {
            return;
        }
        String tenantId = KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getTenantId();
        Data input = new Data.Builder()
                .putString("key_action_name", "retrieve_settings")
                .putString("key_cosmos_url", cosmosUrl)
                .putString("key_cosmos_path", cosmosPath)
                .putString("key_tenant_id", tenantId)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CosmosWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(input)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("cosmos_retrieve_settings", ExistingWorkPolicy.REPLACE, request);
    }

    /** The answer of a read: the merged values and the effective schema. */
    public static final class CosmosValues {
        CosmosMergedValues mergedValues;
        CosmosSchema effSchema;

        public CosmosMergedValues getMergedValues$services_release() {
            return mergedValues;
        }

        public CosmosSchema getEffSchema$services_release() {
            return effSchema;
        }
    }
}
