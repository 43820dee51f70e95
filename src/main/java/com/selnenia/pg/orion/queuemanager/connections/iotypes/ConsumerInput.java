/*
 * Carries what is needed to create a JMS message consumer: a listener and destination given at
 * construction, optionally a Connection or a Session stored through the inherited setters, and
 * optional selector, no-local flag and durable name.
 */
package com.selnenia.pg.orion.queuemanager.connections.iotypes;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.jms.Session;

public class ConsumerInput extends BaseIO {
    /**
     * Has no setter, so the destination is fixed by whichever constructor is used.
     */
    private Destination _destination;
    private MessageListener _listener;
    private String _selector;
    /**
     * False unless set, as a primitive field defaults to false.
     */
    private boolean _topicNoLocal;
    private String _durableName;

    /**
     * Leaves both the inherited connection and session null, so they must be set later through the
     * setters if needed.
     */
    public ConsumerInput(MessageListener listener, Destination destination) {
        _listener = listener;
        _destination = destination;
    }

    /**
     * Only the connection is set here; the inherited session stays null.
     */
    public ConsumerInput(MessageListener listener,
                         Destination destination,
                         Connection conn) {
        _listener = listener;
        _destination = destination;
        setConnection(conn);
    }

    /**
     * Only the session is set here; the inherited connection stays null.
     */
    public ConsumerInput(MessageListener listener,
                         Destination destination,
                         Session session) {
        _listener = listener;
        _destination = destination;
        setSession(session);
    }

    public Destination getDestination() {
        return _destination;
    }

    public MessageListener getListener() {
        return _listener;
    }

    public void setListener(MessageListener listener) {
        _listener = listener;
    }

    public String getSelector() {
        return _selector;
    }

    public void setSelector(String selector) {
        _selector = selector;
    }

    public boolean isTopicNoLocal() {
        return _topicNoLocal;
    }

    public void setTopicNoLocal(boolean topicNoLocal) {
        _topicNoLocal = topicNoLocal;
    }

    public String getDurableName() {
        return _durableName;
    }

    public void setDurableName(String durableName) {
        _durableName = durableName;
    }
}
