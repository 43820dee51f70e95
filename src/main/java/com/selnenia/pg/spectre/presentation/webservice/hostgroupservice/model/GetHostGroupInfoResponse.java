package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper; the HostGroup element is optional, so a reply may carry no group at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHostGroupInfoResponse", propOrder = {
    "hostGroup"
})
public class GetHostGroupInfoResponse {

    @XmlElement(name = "HostGroup")
    protected HostGroup hostGroup;

    /**
     * Gets the value of the hostGroup property.
     * 
     * @return
     *     possible object is
     *     {@link HostGroup }
     *     
     */
    public HostGroup getHostGroup() {
        return hostGroup;
    }

    /**
     * Sets the value of the hostGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostGroup }
     *     
     */
    public void setHostGroup(HostGroup value) {
        this.hostGroup = value;
    }

}
