package com.telteno.ufo.doorman;

/**
 * Thrown by the doorman client when the authentication server cannot be reached.
 */
public class UltralightAuthNetworkException extends Exception {
    public UltralightAuthNetworkException(String message) {
        super(message);
    }
}
