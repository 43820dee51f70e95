package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import com.selnenia.pg.skyhawk.common.NetworkStatusType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used by some network data objects
 * 
 * <p>Java class for IPAddressPoolUsageDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IPAddressPoolUsageDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="NetworkStatusType"/>
 *         &lt;element name="DeploymentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeploymentTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServerIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddressPoolUsageDetails", propOrder = {
    "ipAddress",
    "status",
    "deploymentName",
    "deploymentTemplate",
    "serverIPAddress"
})
public class IPAddressPoolUsageDetails {

    // All five fields are marked required, but the setters accept null, and null fields are left
    // out when written. The Java field is named ipAddress, while the accessors are named
    // getIPAddress and setIPAddress. With FIELD access, the XML follows the @XmlElement name, not
    // the accessor name.
    @XmlElement(name = "IPAddress", required = true)
    protected String ipAddress;
    // Status uses the common NetworkStatusType. A value that does not match that type typically
    // unmarshals as null rather than causing a failure.
    @XmlElement(name = "Status", required = true)
    protected NetworkStatusType status;
    @XmlElement(name = "DeploymentName", required = true)
    protected String deploymentName;
    @XmlElement(name = "DeploymentTemplate", required = true)
    protected String deploymentTemplate;
    // The value is taken as a plain string, and no address format is checked here.
    @XmlElement(name = "ServerIPAddress", required = true)
    protected String serverIPAddress;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkStatusType }
     *     
     */
    public NetworkStatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkStatusType }
     *     
     */
    public void setStatus(NetworkStatusType value) {
        this.status = value;
    }

    /**
     * Gets the value of the deploymentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentName() {
        return deploymentName;
    }

    /**
     * Sets the value of the deploymentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentName(String value) {
        this.deploymentName = value;
    }

    /**
     * Gets the value of the deploymentTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentTemplate() {
        return deploymentTemplate;
    }

    /**
     * Sets the value of the deploymentTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentTemplate(String value) {
        this.deploymentTemplate = value;
    }

    /**
     * Gets the value of the serverIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerIPAddress() {
        return serverIPAddress;
    }

    /**
     * Sets the value of the serverIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerIPAddress(String value) {
        this.serverIPAddress = value;
    }

}
