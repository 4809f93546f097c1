package com.telteno.browser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

import app.di.AppInfo;
import app.di.LogFileWriter;

/**
 * The app-list report DisWorker uploads (moved verbatim out of com.telteno.browser.R, where the
 * shrinker had merged it).
 */
public final class AppReport {
    private ArrayList<AppInfo> installed;
    private ArrayList<String> autoBlocked;
    private ArrayList<String> uninstalled;

    AppReport() {
        init(null, null, null, null);
    }

    public AppReport(ArrayList<AppInfo> installedApps, ArrayList<String> uninstalledApps, 
    ArrayList<String> autoBlockedApps) {
        init(installedApps, uninstalledApps, autoBlockedApps, null);
    }

    private void init(ArrayList<AppInfo> installedApps, ArrayList<String> uninstalledApps, 
    ArrayList<String> autoBlockedApps, AppReport clone) {
        this.installed = clone == null ? new ArrayList<>() : new 
        ArrayList<>(clone.installed);
        this.uninstalled = clone == null ? new ArrayList<>() : 
        new ArrayList<>(clone.uninstalled);
        this.autoBlocked = clone == null ? new ArrayList<>() : 
        new ArrayList<>(clone.autoBlocked);

        if (installedApps != null) {
            this.installed.addAll(installedApps);
        }

        if (uninstalledApps != null) {
            this.uninstalled.addAll(uninstalledApps);
        }

        if (autoBlockedApps != null) {
            this.autoBlocked.addAll(autoBlockedApps);
        }
    }

    public final String toJson(String tenantName) {
        JsonObject installedApps = new JsonObject();

        for (AppInfo app : this.installed) {
            LogFileWriter.log("DisItem", app.getInfo().toString(), true);
            String packageName = app.getPackageName();
            JsonObject info = app.getInfo();
            installedApps.add(packageName, info);
        }

        JsonArray uninstalledApps = new JsonArray();

        for (String packageName : this.uninstalled) {
            uninstalledApps.add(packageName);
        }

        JsonArray autoBlockedApps = new JsonArray();

        for (String packageName : this.autoBlocked) {
            autoBlockedApps.add(packageName);
        }

        JsonObject report = new JsonObject();
        report.add("installed_apps", installedApps);
        report.add("uninstalled_apps", uninstalledApps);
        report.add("auto_blocked_apps", autoBlockedApps);
        JsonElement tenant;
        if (tenantName == null) {
            tenant = JsonNull.INSTANCE;
        }
        else {
            tenant = new JsonPrimitive(tenantName);
        }

        report.add("tenant_name", tenant == null ? JsonNull.INSTANCE : tenant);
        LogFileWriter.log("DisItem", "Dis json: " + report.toString(), true);
        return report.toString();
    }
}
