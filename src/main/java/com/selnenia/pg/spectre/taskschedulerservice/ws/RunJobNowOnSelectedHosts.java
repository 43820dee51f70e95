package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds hosts directly, and propOrder fixes it as the single child element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowOnSelectedHosts", propOrder = {
    "hosts"
})
public class RunJobNowOnSelectedHosts {

    // required only marks the element as mandatory in the schema. Unmarshalling without validation
    // can still leave hosts null.
    @XmlElement(required = true)
    protected HostListDetails hosts;

    /**
     * Gets the value of the hosts property.
     * 
     * @return
     *     possible object is
     *     {@link HostListDetails }
     *     
     */
    public HostListDetails getHosts() {
        return hosts;
    }

    /**
     * Sets the value of the hosts property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostListDetails }
     *     
     */
    public void setHosts(HostListDetails value) {
        this.hosts = value;
    }

}
