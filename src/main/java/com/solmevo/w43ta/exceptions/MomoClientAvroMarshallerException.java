/*
 * Checked exception built from either a message or a wrapped cause, so callers must catch or
 * declare it.
 */
package com.solmevo.w43ta.exceptions;

public class MomoClientAvroMarshallerException extends Exception {

	private static final long serialVersionUID = 1L;

	public MomoClientAvroMarshallerException(String message) {
		super(message);
	}

	public MomoClientAvroMarshallerException(Throwable cause) {
		super(cause);
	}
}
