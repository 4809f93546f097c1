package com.telteno.ucf.services.browser.connection;

import androidx.lifecycle.MutableLiveData;

/** Whether the safe browser is on screen. */
public final class SafeBrowserVisibilityService {
    private static final MutableLiveData<Boolean> browserVisible = new MutableLiveData<>(Boolean.FALSE);

    private SafeBrowserVisibilityService() {
    }

    public static MutableLiveData<Boolean> isBrowserVisible() {
        return browserVisible;
    }
}
