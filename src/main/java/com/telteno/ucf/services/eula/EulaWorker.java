package com.telteno.ucf.services.eula;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.io.ByteStreamsKt;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The one-time work EulaManager.refreshLatestEulaVersion enqueues: for the action
 * "get_latest_eula_version" it reads the EULA version file at "key_eula_url" (sent with the
 * "key_user_agent" user agent) and hands the latest version on as "key_eula_version". The file is a
 * JSON object whose "version" holds the latest EULA version. A read that fails on the network is
 * retried (EulaManager sets the backoff); any other answer fails the work.
 */
public final class EulaWorker extends Worker {

    public EulaWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        if (!"get_latest_eula_version".equals(input.getString("key_action_name"))) {
            return Result.failure();
        }
        String url = input.getString("key_eula_url");
        if (url == null || url.isEmpty()) {
            return Result.failure();
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String userAgent = input.getString("key_user_agent");
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return Result.failure();
                }
                String version = new JSONObject(new String(ByteStreamsKt.readBytes(connection.getInputStream()), StandardCharsets.UTF_8)).optString("version", "");
                return Result.success(new Data.Builder().putString("key_eula_version", version).build());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return Result.retry();
        } catch (Exception e) {
            return Result.failure();
        }
    }
}
