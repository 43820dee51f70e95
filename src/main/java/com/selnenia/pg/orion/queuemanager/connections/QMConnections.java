package com.selnenia.pg.orion.queuemanager.connections;

import com.selnenia.pg.orion.queuemanager.connections.iotypes.BaseIO;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ConsumerInput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ConsumerOutput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ProducerInput;
import com.selnenia.pg.orion.queuemanager.connections.iotypes.ProducerOutput;

import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;
import org.apache.activemq.command.BrokerInfo;
import org.apache.log4j.Logger;

/**
 * Utility class for creating and closing JMS connections, sessions, producers and consumers.
 */
public final class QMConnections {

    /** The logger. */
    private static final Logger _logger = Logger.getLogger(QMConnections.class);

    /** The connection factory for this connection manager. */
    private final ActiveMQConnectionFactory _connFactory;

    /**
     * Constructor.
     *
     * @param brokerURL Broker URL used to create connections.
     */
    public QMConnections(final String brokerURL) {
        // Both credentials are passed as null, so the factory is built with no user name or
        // password.
        this(null, null, brokerURL);
    }

    /**
     * Constructor.
     *
     * @param userName User name used to create connections.
     * @param password Password used to create connections.
     * @param brokerURL Broker URL used to create connections.
     */
    public QMConnections(final String userName, final String password, final String brokerURL) {
        // Checked before the factory is built so a missing URL fails here, not later when the
        // first connection is attempted.
        if (brokerURL == null || brokerURL.isEmpty()) {
            String msg = "Missing brokerURL parameter - Cannot create ConnectionFactory.";
            _logger.error(msg);
            throw new IllegalStateException(msg);
        }

        // Create a connection factory
        if (_logger.isDebugEnabled()) {
            // The password is deliberately left out of this log line; only the user name and URL
            // are written.
            _logger.debug("Creating connection factory for user " + userName + " with brokerURL " + brokerURL + '.');
        }
        // Every connection, session, producer and consumer made by this instance comes from this
        // one factory.
        _connFactory = new ActiveMQConnectionFactory(userName, password, brokerURL);
    }

    /**
     * Convenience method to get the connection factory that was created by this instance.
     *
     * @return The connection factory that was created by this instance.
     */
    public ActiveMQConnectionFactory getConnFactory() {
        return _connFactory;
    }

    /**
     * Convenience method to just create a connection with the connection factory that was created by this instance.
     *
     * @return A connection object.
     * @throws QMException If there is an error creating the connection.
     */
    public Connection createConnection() throws QMException {

        Connection conn = null;

        // Create the connection
        try {
            // The connection is returned unstarted, so consumers made on it receive nothing until
            // start() is called on it.
            conn = _connFactory.createConnection();
        } catch (JMSException e) {
            // The JMSException is logged here but not chained into the QMException, so callers see
            // only this message.
            String msg = "Unable to create connection using userName " + _connFactory.getUserName() + " and brokerURL " + _connFactory.getBrokerURL() + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        if (_logger.isDebugEnabled()) {
            // The cast assumes the factory always yields an ActiveMQConnection; it runs only when
            // debug logging is on.
            ActiveMQConnection amqConn = (ActiveMQConnection)conn;
            _logger.debug("Created connection " + amqConn.toString() + " on broker " + amqConn.getBrokerName() + '.');
        }

        return conn;
    }

    /**
     * Convenience method to just create and start a connection with the connection factory that was created by this instance.
     *
     * @return A connection object.
     * @throws QMException If there is an error creating and starting the connection.
     */
    public Connection startConnection() throws QMException {

        Connection conn = createConnection();

        // Start the connection
        try {
            // If start fails, the connection created above is closed before the error is reported.
            conn.start();
        } catch (JMSException e) {
            String msg = "Unable to start connection using userName " + _connFactory.getUserName() + " and brokerURL " + _connFactory.getBrokerURL() + '.';
            _logger.error(msg, e);
            try {
                conn.close();
            } catch (JMSException ignored) {
                // nothing more can be done here
            }
            throw new QMException(msg);
        }
        if (_logger.isDebugEnabled()) {
            ActiveMQConnection amqConn = (ActiveMQConnection)conn;
            _logger.debug("Started connection " + amqConn.toString() + " on broker " + amqConn.getBrokerName() + '.');
        }

        return conn;
    }

    /**
     * Convenience method to create a session with the connection factory that was created by this instance. The session created has no
     * transactions and an ack mode of auto-ack.
     *
     * @param conn Connection to use. If the connection object is null then a new one will be created.
     * @return The BaseIO container that contains the JMS connection and JMS session objects that were created.
     * @throws QMException If there is an error creating the session.
     */
    public BaseIO createSession(Connection conn) throws QMException {
        // A null connection means a new one is created and started here, and it is handed back in
        // the result for the caller to close.
        boolean ownConn = conn == null;
        if (conn == null) {
            conn = startConnection();
        }

        // Create the session
        boolean transacted = false;
        // Non-transacted with auto-acknowledge: each message counts as acknowledged once receive
        // or the listener returns.
        int ackmode = Session.AUTO_ACKNOWLEDGE;
        Session session = null;

        try {
            session = conn.createSession(transacted, ackmode);
        } catch (JMSException e) {
            // This cast assumes an ActiveMQ connection; if the session fails, the broker URL is
            // reported as "unknown" when no broker info has arrived yet.
            ActiveMQConnection mqconn = (ActiveMQConnection)conn;
            BrokerInfo info = mqconn.getBrokerInfo();
            String brokerURL = "unknown";
            if (info != null) {
                brokerURL = info.getBrokerURL();
            }
            String msg = "Unable to create a session on connection for broker " + mqconn.getBrokerName() + " with URL " + brokerURL + '.';
            _logger.error(msg, e);
            if (ownConn) {
                try {
                    conn.close();
                } catch (JMSException ignored) {
                    // nothing more can be done here
                }
            }
            throw new QMException(msg);
        }

        if (_logger.isDebugEnabled()) {
            ActiveMQSession amqSession = (ActiveMQSession)session;
            ActiveMQConnection amqConn = amqSession.getConnection();
            _logger.debug("Created session " + amqSession.toString() + " with transaction mode " + transacted + " and ack mode " + ackmode +
                " on connection " + amqConn.toString() + " on broker " + amqConn.getBrokerName() + '.');
        }

        // Pack the JMS objects together
        BaseIO out = new BaseIO();
        // The result carries the connection too, because it may be one this method just opened.
        out.setConnection(conn);
        out.setSession(session);

        return out;
    }

    /**
     * Convenience method to create a message producer with the connection factory that was created by this instance. The message producer
     * created is non-persistent.
     *
     * @param in A producerInput object that holds the JMS objects needed to create the producer. If the session object within the BaseIO
     * object is null then a new one will be created.
     * @return The ProducerOutput container that contains the JMS objects that were created.
     * @throws QMException If there is an error creating the message producer.
     */
    public ProducerOutput createProducer(final ProducerInput in) throws QMException {

        // Check parameter(s)
        Destination dest = in.getDestination();
        // The destination is checked before any session or connection is created, so a bad input
        // opens nothing.
        if (dest == null) {
            String msg = "Missing destination name parameter - Cannot create a message producer.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Create the producer
        MessageProducer producer = null;

        Session session = in.getSession();
        Connection conn = in.getConnection();
        BaseIO result = null;
        // A session is created only when none is given; the given connection is used if present,
        // otherwise a new one is opened.
        if (session == null) {
            result = createSession(conn);
            session = result.getSession();
            conn = result.getConnection();
        }

        try {
            producer = session.createProducer(dest);
            // Non-persistent delivery means messages from this producer are not kept across a
            // broker restart.
            producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
        } catch (JMSException e) {
            String suffix = "<unknown destination>";
            try {
                // Only the name from a Queue or Topic is put in the message; any error reading it
                // leaves the generic placeholder.
                if (dest instanceof Queue) {
                    suffix = "queue name " + ((Queue)dest).getQueueName();
                } else if (dest instanceof Topic){
                    suffix = "topic name " + ((Topic)dest).getTopicName();
                }
            } catch (Exception fubar) {
                // do nothing, just return "<unknown destination>"
            }
            String msg = "Unable to create a producer for " + suffix + '.';
            _logger.error(msg, e);
            if (result != null) {
                closeSession(result);
                if (in.getConnection() == null) {
                    closeConnection(result);
                }
            }
            throw new QMException(msg);
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("Created producer " + producer + " for destination " + dest + " in session " + session
                + " on connection " + conn + '.');
        }

        // Pack the JMS objects together
        ProducerOutput out = new ProducerOutput();
        out.setMessageProducer(producer);
        out.setConnection(conn);
        out.setSession(session);

        return out;
    }

    /**
     * Convenience method to create a message consumer with the connection factory that was created by this instance.
     *
     * @param in A ConsumerInput object that holds the JMS objects needed to create the consumer. If the session object within the BaseIO
     * object is null then a new one will be created.
     * @return The ConsumerOutput container that contains the JMS objects that were created.
     * @throws QMException If there is an error creating the message consumer.
     */
    public ConsumerOutput createConsumer(final ConsumerInput in) throws QMException {

        // Check parameter(s)
        Destination dest = in.getDestination();
        if (dest == null) {
            // The message says "producer" even though this method creates a consumer; the check
            // itself is the same as in createProducer.
            String msg = "Missing destination name parameter - Cannot create a message producer.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        // Check if a durable subscriber can be set up
        boolean isDurable = false;
        String durableName = in.getDurableName();
        // A durable name is only allowed on a Topic; a null or empty name means a plain,
        // non-durable consumer.
        if (durableName != null && !durableName.isEmpty()) {
            if (!(dest instanceof Topic)) {
                String suffix = "<unknown name>";
                try {
                    // Any destination that is not a Topic is cast to Queue here, so a destination
                    // that is neither would throw ClassCastException instead of being reported.
                    suffix = ((Queue)dest).getQueueName();
                } catch (JMSException fubar) {
                    // do nothing, just return "<unknown name>"
                }
                String msg = "Durability cannot be used with destination queue" + suffix + '.';
                _logger.error(msg);
                throw new QMException(msg);
            }
            isDurable = true;
        }

        // Create the consumer
        MessageConsumer consumer = null;

        Session session = in.getSession();
        Connection conn = in.getConnection();
        BaseIO result = null;
        if (session == null) {
            result = createSession(conn);
            session = result.getSession();
            conn = result.getConnection();
        }

        try {
            if (isDurable) {
                // A durable subscriber cannot take a listener when created, so the listener is set
                // afterwards, only when one is given.
                consumer = session.createDurableSubscriber((Topic)dest, durableName, in.getSelector(), in.isTopicNoLocal());
                if (in.getListener() != null) {
                    consumer.setMessageListener(in.getListener());
                }
            } else {
                // The ActiveMQ-specific overload lets the listener be registered as the consumer
                // is created, so a message that arrives early is not missed.
                consumer = ((ActiveMQSession)session).createConsumer(dest, in.getSelector(), in.isTopicNoLocal(), in.getListener());
            }
        } catch (JMSException e) {
            String suffix = "<unknown destination>";
            try {
                if (dest instanceof Queue) {
                    suffix = "queue name " + ((Queue)dest).getQueueName();
                } else if (dest instanceof Topic){
                    suffix = "topic name " + ((Topic)dest).getTopicName();
                }
            } catch (Exception fubar) {
                // do nothing, just return "<unknown destination>"
            }
            // This text says "producer" even though it reports a failure to create a consumer.
            String msg = "Unable to create a producer for " + suffix + '.';
            _logger.error(msg, e);
            if (result != null) {
                closeSession(result);
                if (in.getConnection() == null) {
                    closeConnection(result);
                }
            }
            throw new QMException(msg);
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("Created consumer " + consumer + " for destination " + dest + " in session " + session
                + " on connection " + conn + '.');
        }

        // Pack the JMS objects together
        ConsumerOutput out = new ConsumerOutput();
        // Unlike createProducer, the destination is also placed in the output.
        out.setDestination(dest);
        out.setMessageConsumer(consumer);
        out.setConnection(conn);
        out.setSession(session);

        return out;
    }

    /**
     * Convenience method to close a connection cleanly.
     *
     * @param anyIO Object that may contain a connection to be closed.
     */
    public void closeConnection(final BaseIO anyIO) {
        // Close the connection
        if (anyIO != null && anyIO.getConnection() != null) {
            // A null container or null connection is skipped silently; close failures are only
            // logged as warnings, never thrown.
            if (_logger.isDebugEnabled()) {
                _logger.debug("Closing connection " + anyIO.getConnection().toString() + '.');
            }
            try {
                anyIO.getConnection().close();
            } catch (Exception e) {
                // Just log this error
                String msg = "Unable to close connection " + anyIO.getConnection().toString();
                _logger.warn(msg, e);
            }
        }
    }

    /**
     * Convenience method to close a session cleanly.
     *
     * @param anyIO Object that may contain a session to be closed.
     */
    public void closeSession(final BaseIO anyIO) {
        // Close the session
        if (anyIO != null && anyIO.getSession() != null) {
            // Only the session is closed; its connection stays open and needs closeConnection.
            if (_logger.isDebugEnabled()) {
                _logger.debug("Closing session " + anyIO.getSession().toString() + '.');
            }
            try {
                anyIO.getSession().close();
            } catch (Exception e) {
                // Just log this error
                String msg = "Unable to close session " + anyIO.getSession().toString();
                _logger.warn(msg, e);
            }
        }
    }
}
