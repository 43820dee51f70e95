package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents Physical link between two physical endpoints
 *             - endpointA, endpointB
 *               Represent the PhysicalEndpoints of the link
 *             - linkStatus
 *               Represents status of the link.
 *             
 * 
 * <p>Java class for physicalLink complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="physicalLink">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="endpointA" type="{http://pg.selnenia.com/om/networking/nbi}physicalEndpoint"/>
 *         &lt;element name="endpointB" type="{http://pg.selnenia.com/om/networking/nbi}physicalEndpoint"/>
 *         &lt;element name="linkStatus" type="{http://pg.selnenia.com/om/networking/nbi}linkStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "physicalLink", propOrder = {
        "endpointA",
        "endpointB",
        "linkStatus"
})
public class PhysicalLink{

    // Both ends use the same PhysicalEndpoint type, so the A and B labels carry the only
    // distinction between the endpoints.
    @XmlElement(required = true)
    protected PhysicalEndpoint endpointA;
    @XmlElement(required = true)
    protected PhysicalEndpoint endpointB;
    // LinkStatus is an enum type; an unknown value in input XML cannot map to a constant.
    @XmlElement(required = true)
    protected LinkStatus linkStatus;

    /**
     * Gets the value of the endpointA property.
     * 
     * @return
     *     possible object is
     *     {@link PhysicalEndpoint }
     *     
     */
    public PhysicalEndpoint getEndpointA() {
        return endpointA;
    }

    /**
     * Sets the value of the endpointA property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhysicalEndpoint }
     *     
     */
    public void setEndpointA(PhysicalEndpoint value) {
        this.endpointA = value;
    }

    /**
     * Gets the value of the endpointB property.
     * 
     * @return
     *     possible object is
     *     {@link PhysicalEndpoint }
     *     
     */
    public PhysicalEndpoint getEndpointB() {
        return endpointB;
    }

    /**
     * Sets the value of the endpointB property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhysicalEndpoint }
     *     
     */
    public void setEndpointB(PhysicalEndpoint value) {
        this.endpointB = value;
    }

    /**
     * Gets the value of the linkStatus property.
     * 
     * @return
     *     possible object is
     *     {@link LinkStatus }
     *     
     */
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    /**
     * Sets the value of the linkStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinkStatus }
     *     
     */
    public void setLinkStatus(LinkStatus value) {
        this.linkStatus = value;
    }

}
