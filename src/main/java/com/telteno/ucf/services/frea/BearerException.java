/*
 * Wraps another exception as an IOException and keeps it in a public field; Kotlin's not-null
 * check rejects a null cause.
 */
package com.telteno.ucf.services.frea;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class BearerException extends IOException {
    public final Exception exception;

    public BearerException(Exception exception) {
        super();
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
}
