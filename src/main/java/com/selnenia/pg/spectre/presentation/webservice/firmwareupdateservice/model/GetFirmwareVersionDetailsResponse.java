package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetFirmwareVersionDetailsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetFirmwareVersionDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="firmwareISOPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FirmwareVersionDetails" type="FirmwareVersions" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFirmwareVersionDetailsResponse", propOrder = {
    "firmwareISOPath",
    "firmwareVersionDetails"
})
public class GetFirmwareVersionDetailsResponse {

    // No annotation, so the element name is the field name firmwareISOPath and it may be absent.
    protected String firmwareISOPath;
    // One or more FirmwareVersions are expected per response, one per requested address.
    @XmlElement(name = "FirmwareVersionDetails", required = true)
    protected List<FirmwareVersions> firmwareVersionDetails;

    /**
     * Gets the value of the firmwareISOPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareISOPath() {
        return firmwareISOPath;
    }

    /**
     * Sets the value of the firmwareISOPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareISOPath(String value) {
        this.firmwareISOPath = value;
    }

    /**
     * Gets the value of the firmwareVersionDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the firmwareVersionDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFirmwareVersionDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FirmwareVersions }
     * 
     * 
     */
    public List<FirmwareVersions> getFirmwareVersionDetails() {
        // Lazily created so the getter never returns null and additions go straight into this
        // object.
        if (firmwareVersionDetails == null) {
            firmwareVersionDetails = new ArrayList<FirmwareVersions>();
        }
        return this.firmwareVersionDetails;
    }

}
