/*
 * Checked exception whose message is "KeyException: " followed by the given ResultCode reason.
 */
package com.telteno.ucf.key.interfaces;

import androidx.annotation.NonNull;

import app.di.ResultCode;

public final class KeyException extends Exception {

    public KeyException(@NonNull ResultCode reason) {
        super("KeyException: " + reason);
    }
}
