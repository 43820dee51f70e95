/*
 * Carries a created MessageConsumer and its Destination together with the inherited Connection and
 * Session; every field starts null and is filled only through the setters.
 */
package com.selnenia.pg.orion.queuemanager.connections.iotypes;

import javax.jms.Destination;
import javax.jms.MessageConsumer;

public class ConsumerOutput extends BaseIO {
    private MessageConsumer _messageConsumer;
    private Destination _destination;

    public MessageConsumer getMessageConsumer() {
        return _messageConsumer;
    }

    public void setMessageConsumer(MessageConsumer messageConsumer) {
        _messageConsumer = messageConsumer;
    }

    public Destination getDestination() {
        return _destination;
    }

    public void setDestination(Destination destination) {
        _destination = destination;
    }
}
