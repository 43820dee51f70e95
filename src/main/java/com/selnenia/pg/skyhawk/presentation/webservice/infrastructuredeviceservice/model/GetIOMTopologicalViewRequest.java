/*
 * Carries an optional IOM identifier under the GetIOMTopologicalViewRequest root element, mapped
 * by JAXB.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"iomid"})
@XmlRootElement(name = "GetIOMTopologicalViewRequest")
public class GetIOMTopologicalViewRequest {

    // Not marked required, so the element may be omitted. The field then stays null, and
    // marshalling a null value writes no IOMID element.
    @XmlElement(name = "IOMID")
    protected String iomid;

    /**
     * Gets the value of the iomid property.
     * 
     */
    public String getIOMID() {
        return iomid;
    }

    /**
     * Sets the value of the iomid property.
     * 
     */
    public void setIOMID(String value) {
        this.iomid = value;
    }

}
