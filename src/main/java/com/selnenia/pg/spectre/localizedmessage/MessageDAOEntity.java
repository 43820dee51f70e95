/*
 * Plain JAXB data record for one message entry: a code with its parameters, creation time,
 * priority, group order and group. Each value is a field with a getter and setter, and JAXB maps
 * the fields directly, writing them in the propOrder sequence.
 */
package com.selnenia.pg.spectre.localizedmessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDAOEntity", propOrder = { "messageCode", "messageParams", "creationTime", "messagePriority", "groupOrder", "messageGroup" })
public class MessageDAOEntity {

    @XmlElement(name = "MessageCode")
    protected String messageCode;
    @XmlElement(name = "MessageParams")
    protected String messageParams;
    // Without @XmlElement the element name defaults to the field name creationTime, unlike the
    // capitalised names of the other fields, and it is typed as an XML dateTime.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationTime;
    // Priority and group order are kept as text, so no numeric range or format is enforced here.
    @XmlElement(name = "MessagePriority")
    protected String messagePriority;
    @XmlElement(name = "GroupOrder")
    protected String groupOrder;
    // The group is stored per entry as well as on LocalizedMessage, and nothing in these classes
    // keeps the two values equal.
    @XmlElement(name = "MessageGroup")
    protected String messageGroup;

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String value) {
        this.messageCode = value;
    }

    public String getMessageParams() {
        return messageParams;
    }

    public void setMessageParams(String value) {
        this.messageParams = value;
    }

    public XMLGregorianCalendar getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(XMLGregorianCalendar value) {
        this.creationTime = value;
    }

    public String getMessagePriority() {
        return messagePriority;
    }

    public void setMessagePriority(String value) {
        this.messagePriority = value;
    }

    public String getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(String value) {
        this.groupOrder = value;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String value) {
        this.messageGroup = value;
    }

}
