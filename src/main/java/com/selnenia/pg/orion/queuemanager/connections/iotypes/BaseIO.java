/*
 * Holds a JMS Connection and Session pair, both null until set, as the shared base of the consumer
 * and producer input and output holders in this package.
 */
package com.selnenia.pg.orion.queuemanager.connections.iotypes;

import javax.jms.Connection;
import javax.jms.Session;

public class BaseIO {
    private Connection _connection;
    private Session _session;

    public Connection getConnection() {
        return _connection;
    }

    public void setConnection(Connection connection) {
        _connection = connection;
    }

    public Session getSession() {
        return _session;
    }

    public void setSession(Session session) {
        _session = session;
    }
}
