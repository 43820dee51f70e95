/*
 * Defines the request body for listing devices from the default host and unassigned groups; its
 * only content is the console context parameters.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the field directly, bypassing the getter and setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
        propOrder = {"consoleContextParam"})
@XmlRootElement(name = "getAllInfraDeviceFromDefaultHostandUnassignedGroupRequest")
public class GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest {

    // required=true makes the element mandatory in the schema, but without schema validation a
    // missing element leaves the field null.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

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
