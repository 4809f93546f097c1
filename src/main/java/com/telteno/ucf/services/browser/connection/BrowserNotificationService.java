package com.telteno.ucf.services.browser.connection;

import app.di.Result;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Banner notifications from the safe browser, and the banking test page it opens. */
public final class BrowserNotificationService {
    public static String bankingTestUrl;
    public static final PublishSubject<Result<String>> bannerRelay = PublishSubject.create();

    private BrowserNotificationService() {
    }
}
