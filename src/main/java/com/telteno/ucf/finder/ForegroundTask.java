package com.telteno.ucf.finder;

import android.content.Context;
import android.content.Intent;

import app.di.ServiceLauncher;
import shared.TaskCallback;
import shared.TaskContext;

public final class ForegroundTask implements TaskCallback {
    private Context context;
    private Intent intent;

    private ForegroundTask() {
    }

    public ForegroundTask(Context context2, Intent intent2) {
        this.context = context2;
        this.intent = intent2;
    }

    @Override
    public final Object invoke(TaskContext taskContext) {
        return ServiceLauncher.launch(this.context, this.intent, taskContext);
    }
}
