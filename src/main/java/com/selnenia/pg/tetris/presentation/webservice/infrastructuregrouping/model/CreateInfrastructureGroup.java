package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named complex type holding the same fields as CreateInfraGroupRequest but without device ids. It
 * has no root element, so it is only used nested inside another message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createInfrastructureGroup", propOrder = {
    "infrastructureGroupName",
    "infrastructureGroupDiscription",
    "infrastructureGroupType",
    "consoleContextParam"
})
public class CreateInfrastructureGroup {

    // Capitalised wire name that must match the schema. It is required, but Java does not enforce
    // that.
    @XmlElement(name = "InfrastructureGroupName", required = true)
    protected String infrastructureGroupName;
    // The misspelt wire name is kept deliberately for compatibility. The element is optional and
    // may be null.
    @XmlElement(name = "InfrastructureGroupDiscription")
    protected String infrastructureGroupDiscription;
    @XmlElement(name = "InfrastructureGroupType", required = true)
    protected GroupType infrastructureGroupType;
    // Console context is required in every request of this service.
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
