package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root request element deleteChassisRequest; the anonymous type name "" ties the type to this root
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deviceIdList",
    "consoleContextParam"
})
@XmlRootElement(name = "deleteChassisRequest")
public class DeleteChassisRequest {

    // Both elements are required in the schema, but the setters accept null and nothing here
    // enforces either.
    @XmlElement(required = true)
    protected DeleteDeviceIdList deviceIdList;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the deviceIdList property.
     * 
     * @return
     *     possible object is
     *     {@link DeleteDeviceIdList }
     *     
     */
    public DeleteDeviceIdList getDeviceIdList() {
        return deviceIdList;
    }

    /**
     * Sets the value of the deviceIdList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeleteDeviceIdList }
     *     
     */
    public void setDeviceIdList(DeleteDeviceIdList value) {
        this.deviceIdList = value;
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
