package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"friendlyLogMessageList"})
@XmlRootElement(name = "GetFriendlyLogMessagesResponse")
public class GetFriendlyLogMessagesResponse {

    // Required in the schema, but the setter accepts null and marshalling then omits the element.
    @XmlElement(name = "FriendlyLogMessageList", required = true)
    protected FriendlyLogMessageList friendlyLogMessageList;

    /**
     * Gets the value of the friendlyLogMessageList property.
     * 
     * @return
     *     possible object is
     *     {@link FriendlyLogMessageList }
     *     
     */
    public FriendlyLogMessageList getFriendlyLogMessageList() {
        return friendlyLogMessageList;
    }

    /**
     * Sets the value of the friendlyLogMessageList property.
     * 
     * @param value
     *     allowed object is
     *     {@link FriendlyLogMessageList }
     *     
     */
    public void setFriendlyLogMessageList(FriendlyLogMessageList value) {
        this.friendlyLogMessageList = value;
    }
    
}
