package com.telteno.lightorsp;

public final class R {

    private R() {
    }

}
