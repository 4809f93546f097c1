/*
 * Checked exception that carries a list of FreaError values. Its toString appends each error after
 * the standard exception text, so the message itself stays the fixed "FreaException".
 */
package com.telteno.ucf.pedestal.interfaces.frea;

import java.util.List;

import androidx.annotation.NonNull;

import app.di.FreaError;

public final class FreaException extends Exception {
	@NonNull private final List<FreaError> freaErrors;

	public FreaException(@NonNull List<FreaError> freaErrors) {
		super("FreaException");
		this.freaErrors = freaErrors;
	}

	@Override
	public final String toString() {
		 // Errors are appended in list order with no separator between them; an empty list yields
		 // only the base text.
		 StringBuilder sb = new StringBuilder();
		 sb.append(super.toString());
		 for (FreaError freaError : freaErrors) {
			 sb.append(freaError);
		 }
		 return sb.toString();
	}
}
