package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request for discovered chassis filtered by a numeric chassis type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisType",
    "consoleContextParam"
})
@XmlRootElement(name = "getAllDiscoveredChassisRequest")
public class GetAllDiscoveredChassisRequest {

    // Primitive long; when the element is omitted it reads as 0.
    protected long chassisType;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the chassisType property.
     * 
     */
    public long getChassisType() {
        return chassisType;
    }

    /**
     * Sets the value of the chassisType property.
     * 
     */
    public void setChassisType(long value) {
        this.chassisType = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
