package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FirmwareVersions complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FirmwareVersions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FirmwareUpdateStatus" type="FirmwareUpdateStatus"/>
 *         &lt;element name="FirmwareDetails" type="FirmwareDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareVersions", propOrder = {
    "idracip",
    "firmwareUpdateStatus",
    "firmwareDetails"
})
public class FirmwareVersions {

    // The XML element is iDRACIP while the field and accessors use idracip and IDRACIP; all three
    // must stay in step with propOrder.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    @XmlElement(name = "FirmwareUpdateStatus", required = true)
    protected FirmwareUpdateStatus firmwareUpdateStatus;
    // Schema allows one or more entries, but an empty list is not rejected here.
    @XmlElement(name = "FirmwareDetails", required = true)
    protected List<FirmwareDetail> firmwareDetails;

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
     * Gets the value of the firmwareUpdateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link FirmwareUpdateStatus }
     *     
     */
    public FirmwareUpdateStatus getFirmwareUpdateStatus() {
        return firmwareUpdateStatus;
    }

    /**
     * Sets the value of the firmwareUpdateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link FirmwareUpdateStatus }
     *     
     */
    public void setFirmwareUpdateStatus(FirmwareUpdateStatus value) {
        this.firmwareUpdateStatus = value;
    }

    /**
     * Gets the value of the firmwareDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the firmwareDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFirmwareDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FirmwareDetail }
     * 
     * 
     */
    public List<FirmwareDetail> getFirmwareDetails() {
        // Created on first access so callers can always add to the returned list; the list is live
        // and has no setter.
        if (firmwareDetails == null) {
            firmwareDetails = new ArrayList<FirmwareDetail>();
        }
        return this.firmwareDetails;
    }

}
