/*
 * Unchecked exception built from a message alone, with no constructor taking a cause.
 */
package com.solmevo.w43ta.exceptions;

public class MomoQueryParseRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MomoQueryParseRuntimeException(String message) {
		super(message);
	}
}
