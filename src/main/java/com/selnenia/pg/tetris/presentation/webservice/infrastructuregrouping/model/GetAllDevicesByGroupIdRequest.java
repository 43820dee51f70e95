package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element for listing the devices of one group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "groupId",
    "groupType",
    "consoleContextParam"
})
@XmlRootElement(name = "getAllDevicesByGroupIdRequest")
public class GetAllDevicesByGroupIdRequest {

    // A primitive long, so a missing id reads as 0.
    protected long groupId;
    // The group type is a free String here, unlike the GroupType enum used by the other requests.
    // Values are not checked against that enum.
    @XmlElement(required = true)
    protected String groupType;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the groupId property.
     * 
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     */
    public void setGroupId(long value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the groupType property.
     * 
     * @return possible object is {@link String }
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     * Sets the value of the groupType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setGroupType(String value) {
        this.groupType = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
