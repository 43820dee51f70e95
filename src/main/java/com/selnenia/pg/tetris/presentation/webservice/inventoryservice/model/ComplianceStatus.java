package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComplianceStatus complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="ComplianceStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OMSAInstalled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="OMSAVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RemoteAccessCardPresent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hasBeenCSIORedAtLeastOnce" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceStatus", propOrder = {
                "omsaInstalled", "omsaVersion", "remoteAccessCardPresent", "hasBeenCSIORedAtLeastOnce"
})
public class ComplianceStatus {

    // Primitive fields are always written, even without required. An absent element leaves false,
    // so a reader cannot tell "absent" from an explicit false.
    @XmlElement(name = "OMSAInstalled")
    protected boolean omsaInstalled;
    // The element names are set here in upper case, while propOrder uses the lower-case field
    // names; a field rename must be repeated there.
    @XmlElement(name = "OMSAVersion", required = true)
    protected String omsaVersion;
    // Same default rule as OMSAInstalled: this is false when the element is missing.
    @XmlElement(name = "RemoteAccessCardPresent")
    protected boolean remoteAccessCardPresent;
    // Kept as a string rather than xs:boolean like the two flags above, so any text passes through
    // unchanged. The element name comes from the field because none is given.
    @XmlElement(required = true)
    protected String hasBeenCSIORedAtLeastOnce;

    /**
     * Gets the value of the omsaInstalled property.
     * 
     */
    public boolean isOMSAInstalled() {
        return omsaInstalled;
    }

    /**
     * Sets the value of the omsaInstalled property.
     * 
     */
    public void setOMSAInstalled(boolean value) {
        this.omsaInstalled = value;
    }

    /**
     * Gets the value of the omsaVersion property.
     * 
     * @return possible object is {@link String }
     */
    public String getOMSAVersion() {
        return omsaVersion;
    }

    /**
     * Sets the value of the omsaVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setOMSAVersion(String value) {
        this.omsaVersion = value;
    }

    /**
     * Gets the value of the remoteAccessCardPresent property.
     * 
     */
    public boolean isRemoteAccessCardPresent() {
        return remoteAccessCardPresent;
    }

    /**
     * Sets the value of the remoteAccessCardPresent property.
     * 
     */
    public void setRemoteAccessCardPresent(boolean value) {
        this.remoteAccessCardPresent = value;
    }

    /**
     * Gets the value of the hasBeenCSIORedAtLeastOnce property.
     * 
     * @return possible object is {@link String }
     */
    public String getHasBeenCSIORedAtLeastOnce() {
        return hasBeenCSIORedAtLeastOnce;
    }

    /**
     * Sets the value of the hasBeenCSIORedAtLeastOnce property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setHasBeenCSIORedAtLeastOnce(String value) {
        this.hasBeenCSIORedAtLeastOnce = value;
    }

}
