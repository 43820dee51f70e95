package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element for listing groups of one type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "groupType",
    "consoleContextParam"
})
@XmlRootElement(name = "getAllInfrastructureGroupByTypeRequest" )
public class GetAllInfrastructureGroupByTypeRequest {

    // Enum type. An unknown value in the XML does not map to any GroupType constant.
    @XmlElement(required = true)
    protected GroupType groupType;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the groupType property.
     * 
     */
    public GroupType getGroupType() {
        return groupType;
    }

    /**
     * Sets the value of the groupType property.
     * 
     */
    public void setGroupType(GroupType value) {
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
