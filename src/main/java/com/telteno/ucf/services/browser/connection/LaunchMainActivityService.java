package com.telteno.ucf.services.browser.connection;

import app.di.Result;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/** Requests from the safe browser to open the app's main screen. */
public final class LaunchMainActivityService {
    public static final Holder holder = new Holder();
    private static final PublishSubject<Result<Unit>> launchRelay = PublishSubject.create();

    private LaunchMainActivityService() {
    }

    public static PublishSubject<Result<Unit>> launchEvents() {
        return launchRelay;
    }

    public static final class Holder {
        private Holder() {
        }
    }
}
