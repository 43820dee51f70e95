package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssetWarranty complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetWarranty", propOrder = {
    "hostName",
    "serviceTag",
    "entitlement"
})
public class AssetWarranty {

    // Element names are capitalised on the wire while the Java fields are not; renaming a field is
    // safe, but changing a name here breaks the schema match.
    @XmlElement(name = "HostName")
    protected String hostName;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // No setter exists; callers add to the live list from getEntitlement(), and unmarshalling
    // fills the field directly because access is by FIELD.
    @XmlElement(name = "Entitlement")
    protected List<Entitlement> entitlement;

    /**
     * Gets the value of the hostName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the live list of the entitlement property, creating it if needed.
     *
     * @return
     *     list of {@link Entitlement }
     *
     */
    public List<Entitlement> getEntitlement() {
        // The field stays null until first read, so an empty list and an absent list look the same
        // to callers, who never see null.
        if (this.entitlement == null) {
            this.entitlement = new ArrayList<Entitlement>();
        }
        return this.entitlement;
    }

}
