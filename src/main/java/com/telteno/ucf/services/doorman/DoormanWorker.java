package com.telteno.ucf.services.doorman;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.util.HashMap;

import app.di.DoormanClient;
import app.di.DoormanManager;
import app.di.HttpConnector;
import app.di.ResultFactory;

/**
 * Periodic work that DoormanManager schedules: asks the doorman for the service information of the
 * services named in the input and hands a received answer to DoormanManager.cacheServicesJson, which
 * the manager applies once the work is enqueued again. A failed request ends with its HTTP code under
 * "key_http_result".
 */
public final class DoormanWorker extends Worker {

    public DoormanWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Data input = getInputData();
        String url = input.getString("key_doorman_url");
        if (!"action_get_service_information".equals(input.getString("key_action_name")) || url == null) {
            return ListenableWorker.Result.failure();
        }
        String[] names = input.getStringArray("key_service_names");
        int[] versions = input.getIntArray("key_service_versions");
        HashMap<String, Integer> services = new HashMap<>();
        for (int i = 0; names != null && versions != null && i < names.length && i < versions.length; i++) {
            services.put(names[i], versions[i]);
        }
        String userAgent = input.getString("key_user_agent");
        String username = input.getString("key_simple_username");
        String password = input.getString("key_simple_password");
        DoormanClient client = new DoormanClient(url, null, HttpConnector.getInstance(),
                userAgent != null ? userAgent : "", new ResultFactory(),
                username != null ? username : "", password != null ? password : "",
                input.getString("key_client_uuid"), input.getString("key_client_password"),
                input.getString("key_client_region"));
        DoormanClient.ServiceInformationResult result = client.requestServices(services);
        if (result.httpResult == 200 && result.jsonObject != null) {
            DoormanManager.cacheServicesJson(new Gson().fromJson(result.jsonObject.toString(), DoormanServicesJSON.class));
            return ListenableWorker.Result.success();
        }
        return ListenableWorker.Result.failure(new Data.Builder().putInt("key_http_result", result.httpResult).build());
    }
}
