package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetFirmwareVersionDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetFirmwareVersionDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIPOrHostIPs" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="source" type="SourceType"/>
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
@XmlType(name = "GetFirmwareVersionDetails", propOrder = {
    "idracipOrHostIPs",
    "source",
    "consoleNetworkAddress"
})
public class GetFirmwareVersionDetails {

    // Each entry may be an iDRAC address or a host address; the field name spells the XML element
    // name iDRACIPOrHostIPs.
    @XmlElement(name = "iDRACIPOrHostIPs", required = true)
    protected List<String> idracipOrHostIPs;
    // The element names source and consoleNetworkAddress come from the field names, so renaming
    // these fields changes the XML.
    @XmlElement(required = true)
    protected SourceType source;
    @XmlElement(required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the idracipOrHostIPs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idracipOrHostIPs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDRACIPOrHostIPs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIDRACIPOrHostIPs() {
        // Returns the live backing list, created empty on first call; there is no setter to
        // replace it.
        if (idracipOrHostIPs == null) {
            idracipOrHostIPs = new ArrayList<String>();
        }
        return this.idracipOrHostIPs;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
     *     
     */
    public void setSource(SourceType value) {
        this.source = value;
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
