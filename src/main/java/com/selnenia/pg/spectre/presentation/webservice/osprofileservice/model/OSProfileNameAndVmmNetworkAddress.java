package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileNameAndVmmNetworkAddress complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OSProfileNameAndVmmNetworkAddress"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="scvmmFqdn" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileNameAndVmmNetworkAddress", propOrder = {
"profileName",
"scvmmFqdn"
})
public class OSProfileNameAndVmmNetworkAddress {

    // The element names come from the field names, so renaming profileName or scvmmFqdn changes
    // the wire format.
    @XmlElement(required = true)
    protected String profileName;
    // required = true is enforced only by schema validation; the setter still accepts null.
    @XmlElement(required = true)
    protected String scvmmFqdn;

    /**
     * Gets the value of the profileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the value of the profileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileName(String value) {
        this.profileName = value;
    }

    /**
     * Gets the value of the scvmmFqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScvmmFqdn() {
        // May return null when the element is missing and the schema is not validated.
        return scvmmFqdn;
    }

    /**
     * Sets the value of the scvmmFqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScvmmFqdn(String value) {
        this.scvmmFqdn = value;
    }

}
