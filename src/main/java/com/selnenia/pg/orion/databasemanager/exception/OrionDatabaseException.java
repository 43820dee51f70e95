package com.selnenia.pg.orion.databasemanager.exception;

/**
 * A database of the orion database manager could not be prepared or opened.
 */
public class OrionDatabaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public OrionDatabaseException(String message) {
        super(message);
    }

    public OrionDatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
