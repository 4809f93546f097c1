package com.telteno.ccrClient;

public final class R {
    private R() {
    }
}
