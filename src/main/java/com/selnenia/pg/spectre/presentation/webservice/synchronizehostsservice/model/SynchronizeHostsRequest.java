package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleContextParam", "syncDeviceView" })
@XmlRootElement(name = "SynchronizeHostsRequest")
public class SynchronizeHostsRequest {

    // Marked required so that the generated schema gives this element minOccurs of one; JAXB
    // itself still allows null here when unmarshalling.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    // Also required by the schema. The propOrder on the class fixes the order of this element
    // after consoleContextParam in the XML.
    @XmlElement(required = true)
    protected String syncDeviceView;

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
        // Stores the reference as given, with no copy and no null check.
        this.consoleContextParam = value;
    }

    /**
     * Gets the value of the syncDeviceView property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSyncDeviceView() {
        return syncDeviceView;
    }

    /**
     * Sets the value of the syncDeviceView property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSyncDeviceView(String value) {
        this.syncDeviceView = value;
    }

}
