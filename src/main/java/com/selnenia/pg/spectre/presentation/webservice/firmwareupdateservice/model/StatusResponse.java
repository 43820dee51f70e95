package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="FirmwareUpdateStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusResponse", propOrder = {
    "idracip",
    "status"
})
public class StatusResponse {

    // One entry pairs a single iDRAC address with its update status.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // Required by the schema; a null status is not caught when set.
    @XmlElement(required = true)
    protected FirmwareUpdateStatus status;

    /**
     * Gets the value of the idracip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link FirmwareUpdateStatus }
     *     
     */
    public FirmwareUpdateStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link FirmwareUpdateStatus }
     *     
     */
    public void setStatus(FirmwareUpdateStatus value) {
        this.status = value;
    }

}
