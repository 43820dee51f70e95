/*
 * Carries the destination for a message producer, fixed at construction with no setter, and
 * optionally a Connection or a Session depending on the constructor; the other inherited field
 * stays null.
 */
package com.selnenia.pg.orion.queuemanager.connections.iotypes;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.Session;

public class ProducerInput extends BaseIO {
    private Destination _destination;

    public ProducerInput(Destination destination) {
        _destination = destination;
    }

    public ProducerInput(Destination destination, Connection conn) {
        _destination = destination;
        setConnection(conn);
    }

    public ProducerInput(Destination destination, Session session) {
        _destination = destination;
        setSession(session);
    }

    public Destination getDestination() {
        return _destination;
    }
}
