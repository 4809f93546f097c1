package com.telteno.ufo;

/** The scan service cannot start: its configuration or certificates are unusable. */
public class UltralightFatalInitializationException extends RuntimeException {
    public UltralightFatalInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
