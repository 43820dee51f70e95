/*
 * Status message that also records a requestor and a responder, each with an ID and a sequence
 * number, all bound as required XML elements. The two ID setters also copy a non-null ID into the
 * JMS header map under its own property name, so it travels as a message property as well as in
 * the body; the sequence numbers travel only in the XML.
 */
package com.selnenia.pg.orion.queuemanager.qmmsg;

import com.selnenia.pg.orion.common.print.Dump;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QMReqStatusMsg extends QMStatusMsg {
    public static final String QM_REQUESTOR_ID = "com.selnenia.pg.orion.queuemanager.RequestorId";
    public static final String QM_RESPONDER_ID = "com.selnenia.pg.orion.queuemanager.ResponderId";
    
    private String requestorId;
    /**
     * A primitive, so it reads 0 when never set; the same holds for responderSeqNo.
     */
    private long requestorSeqNo;
    private String responderId;
    private long responderSeqNo;
    
    
    public QMReqStatusMsg(String msgType, String msgID) {
        super(msgType, msgID);
    }
    
    /**
     * Used by JAXB when unmarshalling; JAXB then fills the fields through the setters, so the ID
     * headers are rebuilt on the received object too.
     */
    public QMReqStatusMsg() {
    }


    /**
     * @return the requestorId
     */
    @XmlElement(nillable = false, required = true)
    public String getRequestorId() {
        return requestorId;
    }


    /**
     * @param requestorId the requestorId to set
     */
    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
        // A null ID is not written, and an entry set by an earlier non-null call stays in the
        // header map.
        if (requestorId != null) {
            setHeader(QM_REQUESTOR_ID, requestorId);
        }
    }


    /**
     * @return the requestorSeqNo
     */
    @XmlElement(nillable = false, required = true)
    public long getRequestorSeqNo() {
        return requestorSeqNo;
    }


    /**
     * @param requestorSeqNo the requestorSeqNo to set
     */
    public void setRequestorSeqNo(long requestorSeqNo) {
        this.requestorSeqNo = requestorSeqNo;
    }


    /**
     * @return the responderId
     */
    @XmlElement(nillable = false, required = true)
    public String getResponderId() {
        return responderId;
    }


    /**
     * @param responderId the responderId to set
     */
    public void setResponderId(String responderId) {
        this.responderId = responderId;
        // Same rule as for the requestor ID: null adds nothing and leaves any earlier entry in
        // place.
        if (responderId != null) {
            setHeader(QM_RESPONDER_ID, responderId);
        }
    }


    /**
     * @return the responderSeqNo
     */
    @XmlElement(nillable = false, required = true)
    public long getResponderSeqNo() {
        return responderSeqNo;
    }


    /**
     * @param responderSeqNo the responderSeqNo to set
     */
    public void setResponderSeqNo(long responderSeqNo) {
        this.responderSeqNo = responderSeqNo;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return Dump.toString(this);
    }
}
