package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetStausOfFirmwareUpdate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetStausOfFirmwareUpdate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="consoleNetworkAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStausOfFirmwareUpdate", propOrder = {
    "idracip",
    "consoleNetworkAddress"
})
public class GetStausOfFirmwareUpdate {

    // Holds one or more iDRAC addresses to query; the element keeps the schema name iDRACIP.
    @XmlElement(name = "iDRACIP", required = true)
    protected List<String> idracip;
    // Required by the schema; a null here is not caught by this class.
    @XmlElement(required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the idracip property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idracip property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDRACIP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIDRACIP() {
        // Created empty on first use and returned live, so callers add addresses through this
        // getter.
        if (idracip == null) {
            idracip = new ArrayList<String>();
        }
        return this.idracip;
    }

    /**
     * Gets the value of the consoleNetworkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsoleNetworkAddress() {
        return consoleNetworkAddress;
    }

    /**
     * Sets the value of the consoleNetworkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsoleNetworkAddress(String value) {
        this.consoleNetworkAddress = value;
    }

}
