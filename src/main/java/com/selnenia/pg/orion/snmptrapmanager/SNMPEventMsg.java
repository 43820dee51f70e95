/*
 * Carries one SNMPEvent inside a queue-manager unsolicited status message, so JAXB can write it as
 * XML; toString prints it through Dump.
 */
package com.selnenia.pg.orion.snmptrapmanager;

import com.selnenia.pg.orion.common.print.Dump;
import com.selnenia.pg.orion.queuemanager.qmmsg.QMUnsolicitedStatusMsg;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SNMPEventMsg extends QMUnsolicitedStatusMsg {

	private SNMPEvent eventMsg;
	
	public SNMPEventMsg(String msgType, String msgID, String senderName) {
		super(msgType, msgID, senderName);
	}
	public SNMPEventMsg () {
		super();
	}
	

	/**
	 * The generated schema declares this element required and non-nillable, so a message without
	 * an event does not match it.
	 */
	@XmlElement(nillable=false, required=true)
	public SNMPEvent getSNMPEvent() {
		return this.eventMsg;
	}
	
	public void setSNMPEvent(SNMPEvent snmpEvent) {
		this.eventMsg = snmpEvent;
	}
	
	@Override
	public String toString() {
		return Dump.toString(this);
	}
}
