package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestNetworkShareConnectionResponse", propOrder = {
    "info"
})
@XmlRootElement(name = "TestNetworkShareConnectionResponse")
public class TestNetworkShareConnectionResponse {

    @XmlElement(required = true)
    protected ShareInfo info;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link ShareInfo }
     *     
     */
    public ShareInfo getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShareInfo }
     *     
     */
    public void setInfo(ShareInfo value) {
        this.info = value;
    }

}
