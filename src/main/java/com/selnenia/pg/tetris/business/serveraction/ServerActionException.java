package com.selnenia.pg.tetris.business.serveraction;

/**
 * Checked exception for server actions, so callers must catch or declare it; it adds no fields of
 * its own.
 */
public class ServerActionException  extends Exception {
    /**
     * Fixed serial version keeps serialized instances readable while the class shape stays
     * unchanged.
     */
    private static final long serialVersionUID = -6202652013871734822L;

    /**
     *  Constructor with null params
     */
    public ServerActionException() {}

    /**
     * Constructor with message.
     * @param message
     */
    public ServerActionException(String message) {
        super(message);
    }

    /**
     * Constructor with inner exception.
     * @param cause
     */
    public ServerActionException(Throwable cause) {
        super(cause);
    }

    /**
     *  Constructor with message and inner exception.
     * @param message 
     * @param cause
     */
    public ServerActionException(String message, Throwable cause) {
        super(message, cause);
    }

}
