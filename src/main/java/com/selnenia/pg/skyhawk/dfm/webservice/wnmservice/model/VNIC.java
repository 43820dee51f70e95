/*
 * Describes a virtual network interface for JAXB binding: a required name and an optional wrapper
 * of port-based VLANs. The fields are bound directly and written name first.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *<p> Represents virtual network interface controller.
 * <p>
 *
 *
 */

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vNIC", propOrder = { "vNicName", "vlans" })
public class VNIC {

    @XmlElement(required = true)
    protected String vNicName;
    // Optional, so this may be null when the element is absent.
    protected Vlans vlans;

    public String getVNicName() {
        return vNicName;
    }

    public void setVNicName(String value) {
        this.vNicName = value;
    }

    public Vlans getVlans() {
        return vlans;
    }

    public void setVlans(Vlans value) {
        this.vlans = value;
    }

}
