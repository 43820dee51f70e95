package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element for creating a group. Fields bind directly, and propOrder fixes the element
 * order on the wire, so reordering it changes the schema the peer expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infrastructureGroupName",
    "infrastructureGroupDiscription",
    "infrastructureGroupType",
    "infraDeviceIds",
    "consoleContextParam"
})
@XmlRootElement(name = "createInfraGroupRequest")
public class CreateInfraGroupRequest {

    // Wire names start with a capital letter while the Java names do not. Renaming the field is
    // safe, but changing this name breaks existing clients.
    @XmlElement(name = "InfrastructureGroupName", required = true)
    protected String infrastructureGroupName;
    // The misspelling "Discription" is part of the wire name and must be kept to stay compatible.
    // The element is optional, so the field may be null after unmarshalling.
    @XmlElement(name = "InfrastructureGroupDiscription")
    protected String infrastructureGroupDiscription;
    @XmlElement(name = "InfrastructureGroupType", required = true)
    protected GroupType infrastructureGroupType;
    // Repeated element with one entry per device id. When no ids are sent the field stays null
    // until the getter is called.
    @XmlElement(type = Long.class)
    protected List<Long> infraDeviceIds;
    // Marked required in the schema, but nothing here stops the field from being null.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the infrastructureGroupName property.
     * 
     */
    public String getInfrastructureGroupName() {
        return infrastructureGroupName;
    }

    /**
     * Sets the value of the infrastructureGroupName property.
     * 
     */
    public void setInfrastructureGroupName(String value) {
        this.infrastructureGroupName = value;
    }

    /**
     * Gets the value of the infrastructureGroupDiscription property.
     * 
     */
    public String getInfrastructureGroupDiscription() {
        return infrastructureGroupDiscription;
    }

    /**
     * Sets the value of the infrastructureGroupDiscription property.
     * 
     */
    public void setInfrastructureGroupDiscription(String value) {
        this.infrastructureGroupDiscription = value;
    }

    /**
     * Gets the value of the infrastructureGroupType property.
     * 
     */
    public GroupType getInfrastructureGroupType() {
        return infrastructureGroupType;
    }

    /**
     * Sets the value of the infrastructureGroupType property.
     * 
     */
    public void setInfrastructureGroupType(GroupType value) {
        this.infrastructureGroupType = value;
    }

    /**
     * Gets the value of the infraDeviceIds property.
     * 
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the infraDeviceIds property.
     * 
     * <p> For example, to add a new item, do as follows:
     * 
     * <pre> getInfraDeviceIds().add(newItem); </pre>
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link Long }
     */
    public List<Long> getInfraDeviceIds() {
        // Lazy creation means callers never see null. An absent list and an empty list look the
        // same.
        if (infraDeviceIds == null) {
            infraDeviceIds = new ArrayList<Long>();
        }
        return this.infraDeviceIds;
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
