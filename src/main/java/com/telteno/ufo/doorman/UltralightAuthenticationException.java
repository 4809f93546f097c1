package com.telteno.ufo.doorman;

/**
 * Thrown by the doorman client when it cannot authenticate or fetch the tokens and parameters
 * of a service.
 */
public class UltralightAuthenticationException extends Exception {
    public UltralightAuthenticationException(String message) {
        super(message);
    }
}
