package com.selnenia.pg.orion.queuemanager.connections;

/**
 * Exception thrown by the QMConnections class. The exceptions specified here should cover all JMSExceptions and so only these exceptions
 * are caught and re-thrown in this specific format.
 */
public class QMException extends Exception {

    /**
     * Fixed serial version for the serialized form of this exception.
     */
    private static final long serialVersionUID = -8699402005015520793L;

    /**
     * Constructor.
     */
    public QMException() { }

    /**
     * Constructor.
     *
     * @param msg Exception message.
     */
    public QMException(final String msg) {
        // Only a message is kept; no cause constructor exists, so callers drop the underlying
        // exception.
        super(msg);
    }
}
