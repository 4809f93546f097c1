/*
 * Unchecked exception that keeps a message and its underlying cause together.
 */
package com.telteno.ucf.interfaces.ccr;

public final class CcrClientNotInitializedException extends RuntimeException {
    public CcrClientNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
