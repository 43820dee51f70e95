/*
 * JAXB-bound holder for one message group: a group name plus a list of message entries, mapped by
 * field access and written with the list first, then the group.
 */
package com.selnenia.pg.spectre.localizedmessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedMessage", propOrder = { "messageDAOEntityList", "messageGroup" })
public class LocalizedMessage {

    // Without a wrapper annotation, JAXB writes each list item as its own repeated
    // MessageDAOEntityList element.
    @XmlElement(name = "MessageDAOEntityList")
    protected List<MessageDAOEntity> messageDAOEntityList;
    @XmlElement(name = "MessageGroup")
    protected String messageGroup;

    // Creates the list on first access and never returns null; with no setter, callers add entries
    // to the live list returned here.
    public List<MessageDAOEntity> getMessageDAOEntityList() {
        if (messageDAOEntityList == null) {
            messageDAOEntityList = new ArrayList();
        }
        return this.messageDAOEntityList;
    }

    public String getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(String value) {
        this.messageGroup = value;
    }

}
