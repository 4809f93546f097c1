package com.telteno.ucf.finder;

public final class R {
    private R() {
    }
}
