package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty name makes this an anonymous type bound to the root element, so the request carries
 * only the console context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam" })
@XmlRootElement(name = "GetHypervisorProfileArtifactsRequest")
public class GetHypervisorProfileArtifactsRequest {

    // Required only in the schema. A missing element still unmarshals to null, so callers must
    // check before use.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
