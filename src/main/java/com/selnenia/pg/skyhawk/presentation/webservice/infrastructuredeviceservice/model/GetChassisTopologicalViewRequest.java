/*
 * Carries the single chassis identifier held in the GetChassisTopologicalViewRequest XML root
 * element, bound by JAXB.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the field directly, so the accessors play no part in binding. propOrder
 * names the Java field rather than the XML tag, so renaming the field without updating propOrder
 * makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chassisID"})
@XmlRootElement(name = "GetChassisTopologicalViewRequest")
public class GetChassisTopologicalViewRequest {

    @XmlElement(name = "ChassisID")
    protected String chassisID;

    /**
     * Gets the value of the chassisID property.
     * 
     */
    public String getChassisID() {
        return chassisID;
    }

    /**
     * Sets the value of the chassisID property.
     * 
     */
    public void setChassisID(String value) {
        this.chassisID = value;
    }

}
