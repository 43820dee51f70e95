package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getHostGroupInfo; the HostNames element is marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHostGroupInfo", propOrder = {
    "hostNames"
})
public class GetHostGroupInfo {

    @XmlElement(name = "HostNames", required = true)
    protected HostNames hostNames;

    /**
     * Gets the value of the hostNames property.
     * 
     * @return
     *     possible object is
     *     {@link HostNames }
     *     
     */
    public HostNames getHostNames() {
        return hostNames;
    }

    /**
     * Sets the value of the hostNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNames }
     *     
     */
    public void setHostNames(HostNames value) {
        this.hostNames = value;
    }

}
