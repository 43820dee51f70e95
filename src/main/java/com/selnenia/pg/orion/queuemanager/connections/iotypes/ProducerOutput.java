/*
 * Carries a created MessageProducer together with the inherited Connection and Session, all null
 * until set.
 */
package com.selnenia.pg.orion.queuemanager.connections.iotypes;

import javax.jms.MessageProducer;

public class ProducerOutput extends BaseIO {
    private MessageProducer _messageProducer;

    public MessageProducer getMessageProducer() {
        return _messageProducer;
    }

    public void setMessageProducer(MessageProducer messageProducer) {
        _messageProducer = messageProducer;
    }
}
