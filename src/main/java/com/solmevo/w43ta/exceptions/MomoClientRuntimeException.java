/*
 * Unchecked exception that only wraps a cause, so checked failures can travel up undeclared.
 */
package com.solmevo.w43ta.exceptions;

public class MomoClientRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MomoClientRuntimeException(Throwable cause) {
		super(cause);
	}
}
