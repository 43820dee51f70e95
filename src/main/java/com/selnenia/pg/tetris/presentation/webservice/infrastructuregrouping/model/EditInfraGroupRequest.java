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
 * Root request element for editing a group. The name and description are replaced, and devices are
 * added or removed through the two id lists. propOrder fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "infrastructureGroupId",
    "infrastructureGroupName",
    "infrastructureGroupDiscription",
    "infraDeviceIdsToBeIncludedInGroup",
    "infraDeviceIdsToBeExcludedFromGroup",
    "consoleContextParam"
})
@XmlRootElement(name = "editInfraGroupRequest" )
public class EditInfraGroupRequest {

    // A primitive long, so an absent element gives group id 0.
    @XmlElement(name = "InfrastructureGroupId")
    protected long infrastructureGroupId;
    // Required name, so an edit must always resend the name even if it is unchanged.
    @XmlElement(name = "InfrastructureGroupName", required = true)
    protected String infrastructureGroupName;
    // The misspelt wire name must stay as is. The element is optional, so null may mean it was not
    // sent.
    @XmlElement(name = "InfrastructureGroupDiscription")
    protected String infrastructureGroupDiscription;
    // Ids to add to the group. Nothing here stops an id from also appearing in the exclude list.
    @XmlElement(type = Long.class)
    protected List<Long> infraDeviceIdsToBeIncludedInGroup;
    // Ids to remove from the group. An empty or absent list means no removals.
    @XmlElement(type = Long.class)
    protected List<Long> infraDeviceIdsToBeExcludedFromGroup;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the infrastructureGroupId property.
     * 
     */
    public long getInfrastructureGroupId() {
        return infrastructureGroupId;
    }

    /**
     * Sets the value of the infrastructureGroupId property.
     * 
     */
    public void setInfrastructureGroupId(long value) {
        this.infrastructureGroupId = value;
    }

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
     * Gets the value of the infraDeviceIdsToBeIncludedInGroup property.
     * 
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the infraDeviceIdsToBeIncludedInGroup property.
     * 
     * <p> For example, to add a new item, do as follows:
     * 
     * <pre> getInfraDeviceIdsToBeIncludedInGroup().add(newItem); </pre>
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link Long }
     */
    public List<Long> getInfraDeviceIdsToBeIncludedInGroup() {
        // Lazy creation, so callers always get a live, non-null list.
        if (infraDeviceIdsToBeIncludedInGroup == null) {
            infraDeviceIdsToBeIncludedInGroup = new ArrayList<Long>();
        }
        return this.infraDeviceIdsToBeIncludedInGroup;
    }

    /**
     * Gets the value of the infraDeviceIdsToBeExcludedFromGroup property.
     * 
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the infraDeviceIdsToBeExcludedFromGroup property.
     * 
     * <p> For example, to add a new item, do as follows:
     * 
     * <pre> getInfraDeviceIdsToBeExcludedFromGroup().add(newItem); </pre>
     * 
     * <p> Objects of the following type(s) are allowed in the list {@link Long }
     */
    public List<Long> getInfraDeviceIdsToBeExcludedFromGroup() {
        // Lazy creation, so callers always get a live, non-null list.
        if (infraDeviceIdsToBeExcludedFromGroup == null) {
            infraDeviceIdsToBeExcludedFromGroup = new ArrayList<Long>();
        }
        return this.infraDeviceIdsToBeExcludedFromGroup;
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
