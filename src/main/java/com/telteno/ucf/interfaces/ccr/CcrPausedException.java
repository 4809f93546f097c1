package com.telteno.ucf.interfaces.ccr;

/**
 * Checked exception carrying a fixed message; callers must handle or declare it.
 */
public class CcrPausedException extends Exception {
    public CcrPausedException() {
        super("Ccr is paused");
    }
}
