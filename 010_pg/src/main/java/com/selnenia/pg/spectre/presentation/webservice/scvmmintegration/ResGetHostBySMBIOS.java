package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="smbios_guid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="idrac_ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="markedForDeletion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FQDN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clusterFQDN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorcode",
    "errordescription",
    "smbiosGuid",
    "idracIp",
    "protocol",
    "markedForDeletion",
    "hostName",
    "fqdn",
    "osName",
    "osVersion",
    "clusterFQDN"
})
@XmlRootElement(name = "ResGetHostBySMBIOS")
public class ResGetHostBySMBIOS {

    // Each entry in propOrder names a Java field, not an XML element, so propOrder must change
    // whenever a field here is renamed, or JAXB fails at context creation.
    @XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // The XML element uses an underscore (smbios_guid) while the field is camel case; the name
    // attribute keeps the two apart.
    @XmlElement(name = "smbios_guid", required = true)
    protected String smbiosGuid;
    // Same mapping as above: the XML tag is idrac_ip, the field is idracIp.
    @XmlElement(name = "idrac_ip", required = true)
    protected String idracIp;
    @XmlElement(required = true)
    protected String protocol;
    // Carried as a string, not a boolean, so callers must parse it themselves; no value range is
    // checked here.
    @XmlElement(required = true)
    protected String markedForDeletion;
    @XmlElement(required = true)
    protected String hostName;
    // The tag is upper case FQDN while the field is fqdn, which is why the accessors are getFQDN
    // and setFQDN.
    @XmlElement(name = "FQDN", required = true)
    protected String fqdn;
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;
    // Unlike fqdn, this field has no name attribute, so the tag is clusterFQDN exactly as spelled
    // in the field.
    @XmlElement(required = true)
    protected String clusterFQDN;

    /**
     * Gets the value of the errorcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORCODE() {
        // Returns null if the element was absent; required is a schema hint, not a runtime check.
        return errorcode;
    }

    /**
     * Sets the value of the errorcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    /**
     * Gets the value of the errordescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    /**
     * Sets the value of the errordescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    /**
     * Gets the value of the smbiosGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSmbiosGuid() {
        return smbiosGuid;
    }

    /**
     * Sets the value of the smbiosGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSmbiosGuid(String value) {
        this.smbiosGuid = value;
    }

    /**
     * Gets the value of the idracIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdracIp() {
        return idracIp;
    }

    /**
     * Sets the value of the idracIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdracIp(String value) {
        this.idracIp = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtocol(String value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the markedForDeletion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMarkedForDeletion() {
        return markedForDeletion;
    }

    /**
     * Sets the value of the markedForDeletion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMarkedForDeletion(String value) {
        this.markedForDeletion = value;
    }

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
     * Gets the value of the fqdn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFQDN() {
        return fqdn;
    }

    /**
     * Sets the value of the fqdn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFQDN(String value) {
        this.fqdn = value;
    }

    /**
     * Gets the value of the osName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    /**
     * Gets the value of the clusterFQDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterFQDN() {
        return clusterFQDN;
    }

    /**
     * Sets the value of the clusterFQDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterFQDN(String value) {
        this.clusterFQDN = value;
    }

}
