/*
 * Checked, so callers must catch or declare it; the two-argument form keeps the underlying cause,
 * such as an SQLException.
 */
package com.selnenia.pg.orion.jobmgr;

/**
 * A job manager operation failed.
 */
public class JobManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public JobManagerException(String message) {
        super(message);
    }

    public JobManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
