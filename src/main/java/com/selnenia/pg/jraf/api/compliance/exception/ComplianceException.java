/*
 * Checked exception for compliance work, so callers must catch or declare it; each constructor
 * passes its arguments to the matching Exception constructor.
 */
package com.selnenia.pg.jraf.api.compliance.exception;

public class ComplianceException extends Exception {

    /**
     * The generated serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Message and cause both stay null.
     */
    public ComplianceException() {
    }

    /**
     * False flags stop recording suppressed exceptions or filling in the stack trace.
     */
    public ComplianceException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ComplianceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ComplianceException(String message) {
        super(message);
    }

    public ComplianceException(Throwable cause) {
        super(cause);
    }
}
