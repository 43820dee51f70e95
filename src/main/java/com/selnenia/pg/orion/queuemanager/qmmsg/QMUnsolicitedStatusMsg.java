/*
 * Status message sent without a request, naming its sender and a sender sequence number in the
 * XML. setSenderName also puts a non-null name into the header map under
 * QM_PROP_STATUS_SENDER_NAME, and the three-argument constructor routes the name through that
 * setter so the header is set from the start.
 */
package com.selnenia.pg.orion.queuemanager.qmmsg;

import com.selnenia.pg.orion.common.print.Dump;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QMUnsolicitedStatusMsg extends QMStatusMsg {
    public static final String QM_PROP_STATUS_SENDER_NAME = "com.selnenia.pg.orion.ext.SenderName";
    
    private static final String QMMSG_PROPERTIES_FILE_BASE = "qmmsg";

    private String senderName;
    /**
     * Primitive, so it is 0 unless set.
     */
    private long senderSeqNo;

    public QMUnsolicitedStatusMsg(String msgType, String msgID, String appSenderName) {
        super(msgType, msgID);
        // Going through the setter rather than the field is what adds the sender-name header.
        setSenderName(appSenderName);
    }
    
    public QMUnsolicitedStatusMsg() {
    }

    /**
     * @return the senderName
     */
    @XmlElement(nillable = false, required = true)
    public String getSenderName() {
        return senderName;
    }

    /**
     * @param senderName the senderName to set
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
        // A null name adds no header and leaves any earlier one in place.
        if (senderName != null) {
            setHeader(QM_PROP_STATUS_SENDER_NAME, senderName);
        }
    }

    /**
     * @return the senderSeqNo
     */
    @XmlElement(nillable = false, required = true)
    public long getSenderSeqNo() {
        return senderSeqNo;
    }

    /**
     * @param senderSeqNo the senderSeqNo to set
     */
    public void setSenderSeqNo(long senderSeqNo) {
        this.senderSeqNo = senderSeqNo;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return Dump.toString(this);
    }
}
