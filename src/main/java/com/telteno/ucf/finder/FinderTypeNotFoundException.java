/*
 * Checked exception for an unrecognized message command, naming the command.
 */
package com.telteno.ucf.finder;

public final class FinderTypeNotFoundException extends Exception {
    public FinderTypeNotFoundException(String command) {
        super("Message command not identified: " + command);
    }
}
