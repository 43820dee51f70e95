package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is definition of a port on an endpoint. Relates to
 * Interface ID and announced Port Usages.
 *
 *
 * <p>Java class for endpointPort complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointPort", propOrder = {
    "portInterfaceID",
    "portUsage"
})
public class EndpointPort {

    // Required in the schema, but JAXB does not enforce this on unmarshal without schema
    // validation, so this field can still be null.
    @XmlElement(required = true)
    protected String portInterfaceID;
    // Required in the schema like portInterfaceID; with field access JAXB writes the field
    // directly and the setters are not called on unmarshal.
    @XmlElement(required = true)
    protected PortUsage portUsage;

    /**
     * Gets the value of the portInterfaceID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPortInterfaceID() {
        return portInterfaceID;
    }

    /**
     * Sets the value of the portInterfaceID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPortInterfaceID(String value) {
        this.portInterfaceID = value;
    }

    /**
     * Gets the value of the portUsage property.
     *
     * @return
     *     possible object is
     *     {@link PortUsage }
     *
     */
    public PortUsage getPortUsage() {
        return portUsage;
    }

    /**
     * Sets the value of the portUsage property.
     *
     * @param value
     *     allowed object is
     *     {@link PortUsage }
     *
     */
    public void setPortUsage(PortUsage value) {
        this.portUsage = value;
    }

}
