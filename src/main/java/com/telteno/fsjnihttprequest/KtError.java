package com.telteno.fsjnihttprequest;

/**
 * Lists outcome kinds; the constructor discards each constant's string argument.
 */
public enum KtError {
    SUCCESS("SUCCESS"),
    CANCELLED("CANCELLED"),
    STATUS_CODE("STATUS_CODE"),
    FAILED("FAILED"),
    TIMEOUT("TIMEOUT"),
    CERTIFICATE("CERTIFICATE");

    KtError(String value) {
    }
}
