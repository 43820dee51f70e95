package com.selnenia.pg.orion.queuemanager.qmmsg;

import com.selnenia.pg.orion.queuemanager.connections.QMException;

import javax.jms.TextMessage;

/**
 * A message sent as XML text with JMS properties; these three property names are always set on
 * marshalled messages.
 */
public interface IQMMsg {
    public final static String QM_PROP_MSG_TYPE             = "com.selnenia.pg.orion.msgType";
    public final static String QM_PROP_MSG_ID               = "com.selnenia.pg.orion.msgID";
    /**
     * The receiver loads this class by name to choose the type to unmarshal into.
     */
    public final static String QM_PROP_PAYLOAD_CLASSNAME    = "com.selnenia.pg.orion.payloadClassName";

    /**
     * Retrieve the message type.
     * 
     * @return
     */
    public String getMsgType();

    /**
     * Set the message type.
     * 
     */
    public void setMsgType(String type);

    /**
     * Get message ID
     * 
     * @return
     */
    public String getMsgID();

    /**
     * Add message ID.
     * 
     */
    public void setMsgID(String id);

    /**
     * Marshall data into TextMessage
     * 
     * @return
     * @throws QMException
     */
    public TextMessage marshall() throws QMException;

    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, String value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, boolean value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, byte value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, short value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, int value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, long value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, float value);
    
    /**
     * Add JMS header entry.
     * 
     */
    public void setHeader(String name, double value);
}
