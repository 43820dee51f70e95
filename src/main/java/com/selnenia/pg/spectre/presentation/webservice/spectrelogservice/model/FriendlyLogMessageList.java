package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FriendlyLogMessageList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FriendlyLogMessageList", propOrder = {"totalRecords", "friendlyLogMessage"})
public class FriendlyLogMessageList {

    // The element carries its own namespace, unlike FriendlyLogMessage, so renaming or moving it
    // changes the wire format.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // Repeated element with no wrapper; an empty list writes no FriendlyLogMessage elements at
    // all.
    @XmlElement(name = "FriendlyLogMessage")
    protected List<FriendlyLogMessage> friendlyLogMessage;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the friendlyLogMessage property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the friendlyLogMessage property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFriendlyLogMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FriendlyLogMessage }
     * 
     * 
     */
    public List<FriendlyLogMessage> getFriendlyLogMessage() {
        // Lazy creation means this getter never returns null; after unmarshalling with no entries
        // the field stays null until first read.
        if (friendlyLogMessage == null) {
            friendlyLogMessage = new ArrayList<FriendlyLogMessage>();
        }
        return this.friendlyLogMessage;
    }
    
}
