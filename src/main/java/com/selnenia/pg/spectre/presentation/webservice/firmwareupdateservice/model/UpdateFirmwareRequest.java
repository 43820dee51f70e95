package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updateFirmwareRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="updateFirmwareRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDracIpOrHostIP" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="source" type="SourceType"/>
 *         &lt;element name="rebootAfterUpdate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "updateFirmwareRequest", propOrder = {
    "iDracIpOrHostIP",
    "source",
    "rebootAfterUpdate",
    "consoleNetworkAddress"
})
public class UpdateFirmwareRequest {

    // No name is given, so the element is the field name iDracIpOrHostIP, case included; at least
    // one address is expected.
    @XmlElement(required = true)
    protected List<String> iDracIpOrHostIP;
    @XmlElement(required = true)
    protected SourceType source;
    // A primitive boolean, so it defaults to false and is always written, even when never set.
    protected boolean rebootAfterUpdate;
    // Required by the schema; this class does not check for null.
    @XmlElement(required = true)
    protected String consoleNetworkAddress;

    /**
     * Gets the value of the iDracIpOrHostIP property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iDracIpOrHostIP property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIDracIpOrHostIP().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIDracIpOrHostIP() {
        // Lazily created so the getter never returns null; changes to the returned list change
        // this request.
        if (iDracIpOrHostIP == null) {
            iDracIpOrHostIP = new ArrayList<String>();
        }
        return this.iDracIpOrHostIP;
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
     * Gets the value of the rebootAfterUpdate property.
     * 
     */
    public boolean isRebootAfterUpdate() {
        return rebootAfterUpdate;
    }

    /**
     * Sets the value of the rebootAfterUpdate property.
     * 
     */
    public void setRebootAfterUpdate(boolean value) {
        this.rebootAfterUpdate = value;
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
