package com.chinamobile.cmss.ht.message;

/**
 * Unchecked database error; carries the message and cause of what went wrong.
 */
public class DbException extends RuntimeException {

	private DbException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Wraps any throwable, keeping it as the cause and its message; a DbException comes back as it
	 * is.
	 */
	public static DbException convert(Throwable t) {
		if (t instanceof DbException) {
			return (DbException) t;
		}
		return new DbException(t.getMessage(), t);
	}
}
