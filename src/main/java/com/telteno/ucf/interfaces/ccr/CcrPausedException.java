package com.telteno.ucf.interfaces.ccr;

/**
 * Unchecked (as in the Kotlin it was written in) exception carrying a fixed message: the session is paused.
 */
public class CcrPausedException extends RuntimeException {
    public CcrPausedException() {
        super("Ccr is paused");
    }
}
