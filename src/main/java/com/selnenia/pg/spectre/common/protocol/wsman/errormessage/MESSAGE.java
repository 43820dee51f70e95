/*
 * Binds the root MESSAGE element, whose type is anonymous, and maps its four child elements to
 * fields. The fields are written in the fixed order MESSAGE_ID, MESSAGE_DESCRIPTION,
 * MESSAGE_COMPONENTS, FIXED_MESSAGE_INSTANCE_VALUES, whatever order the setters were called in.
 * JAXB fills and reads the fields directly, so the upper-case accessors serve callers only and add
 * no logic.
 */
package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One message of a message registry: its id, description, the components its text is made of and the values fixed
 * for each instance of it (recommended actions among them).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messageid", "messagedescription", "messagecomponents", "fixedmessageinstancevalues" })
@XmlRootElement(name = "MESSAGE")
public class MESSAGE {

    // required = true shapes a generated schema, but an unmarshaller with no schema set still
    // accepts a document that lacks MESSAGE_ID and leaves this field null, so readers should check
    // it.
    @XmlElement(name = "MESSAGE_ID", required = true)
    protected MESSAGEID messageid;
    // This child and the two after it are optional: when absent on input they stay null, and null
    // ones are left out on output.
    @XmlElement(name = "MESSAGE_DESCRIPTION")
    protected String messagedescription;
    @XmlElement(name = "MESSAGE_COMPONENTS")
    protected MESSAGECOMPONENTS messagecomponents;
    @XmlElement(name = "FIXED_MESSAGE_INSTANCE_VALUES")
    protected FIXEDMESSAGEINSTANCEVALUES fixedmessageinstancevalues;

    // Returns the bound object itself, not a copy, so changes to it are carried in this message
    // when it is marshalled.
    public MESSAGEID getMESSAGEID() {
        return messageid;
    }

    public void setMESSAGEID(MESSAGEID value) {
        this.messageid = value;
    }

    public String getMESSAGEDESCRIPTION() {
        return messagedescription;
    }

    public void setMESSAGEDESCRIPTION(String value) {
        this.messagedescription = value;
    }

    public MESSAGECOMPONENTS getMESSAGECOMPONENTS() {
        return messagecomponents;
    }

    public void setMESSAGECOMPONENTS(MESSAGECOMPONENTS value) {
        this.messagecomponents = value;
    }

    public FIXEDMESSAGEINSTANCEVALUES getFIXEDMESSAGEINSTANCEVALUES() {
        return fixedmessageinstancevalues;
    }

    public void setFIXEDMESSAGEINSTANCEVALUES(FIXEDMESSAGEINSTANCEVALUES value) {
        this.fixedmessageinstancevalues = value;
    }
}
