package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConnectionTestResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ConnectionTestResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InbandTestSucceeded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="OutOfBandTestSucceeded" type="OutOfBandResult"/>
 *         &lt;element name="InBandStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OutOfBandStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionTestResult", propOrder = {
    "hostName",
    "inbandTestSucceeded",
    "outOfBandTestSucceeded",
    "inBandStatus",
    "outOfBandStatus"
})
public class ConnectionTestResult {

    // The XML element names are capitalised while the Java field names are not; the name attribute
    // ties them together, so renaming a field does not change the wire format.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    // A primitive boolean, so a missing element reads as false, the same as a failed in-band test.
    @XmlElement(name = "InbandTestSucceeded")
    protected boolean inbandTestSucceeded;
    // Holds an OutOfBandResult rather than a boolean, even though the element name suggests
    // success or failure.
    @XmlElement(name = "OutOfBandTestSucceeded", required = true)
    protected OutOfBandResult outOfBandTestSucceeded;
    @XmlElement(name = "InBandStatus", required = true)
    protected String inBandStatus;
    @XmlElement(name = "OutOfBandStatus", required = true)
    protected String outOfBandStatus;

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
     * Gets the value of the inbandTestSucceeded property.
     * 
     */
    public boolean isInbandTestSucceeded() {
        // Uses the "is" prefix because the property is a primitive boolean.
        return inbandTestSucceeded;
    }

    /**
     * Sets the value of the inbandTestSucceeded property.
     * 
     */
    public void setInbandTestSucceeded(boolean value) {
        this.inbandTestSucceeded = value;
    }

    /**
     * Gets the value of the outOfBandTestSucceeded property.
     * 
     * @return
     *     possible object is
     *     {@link OutOfBandResult }
     *     
     */
    public OutOfBandResult getOutOfBandTestSucceeded() {
        return outOfBandTestSucceeded;
    }

    /**
     * Sets the value of the outOfBandTestSucceeded property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutOfBandResult }
     *     
     */
    public void setOutOfBandTestSucceeded(OutOfBandResult value) {
        this.outOfBandTestSucceeded = value;
    }

    /**
     * Gets the value of the inBandStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInBandStatus() {
        return inBandStatus;
    }

    /**
     * Sets the value of the inBandStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInBandStatus(String value) {
        this.inBandStatus = value;
    }

    /**
     * Gets the value of the outOfBandStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutOfBandStatus() {
        return outOfBandStatus;
    }

    /**
     * Sets the value of the outOfBandStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutOfBandStatus(String value) {
        this.outOfBandStatus = value;
    }

}
