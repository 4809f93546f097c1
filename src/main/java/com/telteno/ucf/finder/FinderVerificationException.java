/*
 * Checked exception signalling failed message verification, with a fixed text.
 */
package com.telteno.ucf.finder;

public final class FinderVerificationException extends Exception {
    public FinderVerificationException() {
        super("Message verification failed");
    }
}
