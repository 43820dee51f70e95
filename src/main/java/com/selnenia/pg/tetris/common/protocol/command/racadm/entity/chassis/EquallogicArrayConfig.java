package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields. propOrder holds Java field names in output order and must list every
 * mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equallogicArrayConfig", propOrder = { "moduleID", "memberName", "memberIP", "groupName", "groupIP",
        "fabricSelection", "statusMessage" })
public class EquallogicArrayConfig {

    @XmlElement(name = "Module_ID")
    protected String moduleID;

    @XmlElement(name = "Member_Name")
    protected String memberName;

    // Member and group addresses are stored as the text received, with no address validation. A
    // missing element leaves the field null.
    @XmlElement(name = "Member_IP")
    protected String memberIP;

    @XmlElement(name = "Group_Name")
    protected String groupName;

    @XmlElement(name = "Group_IP")
    protected String groupIP;

    @XmlElement(name = "Fabric_Selection")
    protected String fabricSelection;

    // The status message is free text passed through unchanged.
    @XmlElement(name = "Status_Message")
    protected String statusMessage;

    /**
     * Gets the value of the moduleID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModuleID() {
        return moduleID;
    }

    /**
     * Sets the value of the moduleID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setModuleID(String value) {
        this.moduleID = value;
    }

    /**
     * Gets the value of the memberName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the memberIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMemberIP() {
        return memberIP;
    }

    /**
     * Sets the value of the memberIP property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMemberIP(String value) {
        this.memberIP = value;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the groupIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupIP() {
        return groupIP;
    }

    /**
     * Sets the value of the groupIP property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupIP(String value) {
        this.groupIP = value;
    }

    /**
     * Gets the value of the fabricSelection property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFabricSelection() {
        return fabricSelection;
    }

    /**
     * Sets the value of the fabricSelection property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFabricSelection(String value) {
        this.fabricSelection = value;
    }

    /**
     * Gets the value of the statusMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Sets the value of the statusMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }

}
