/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.solmevo.w43ta.exceptions;

public class MomoClientCustomFormatException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MomoClientCustomFormatException(String message) {
		super(message);
	}
}
