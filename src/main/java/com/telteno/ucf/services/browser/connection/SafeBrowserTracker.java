package com.telteno.ucf.services.browser.connection;

import app.di.Result;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Tracking events of the safe browser (the tracking intents are addressed to this class). */
public final class SafeBrowserTracker {
    public static final PublishSubject<Result<Integer>> trackerRelay = PublishSubject.create();

    private SafeBrowserTracker() {
    }
}
