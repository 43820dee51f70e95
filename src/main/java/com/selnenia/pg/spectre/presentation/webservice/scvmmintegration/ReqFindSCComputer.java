package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"delUserName",
	"delPwd",
	"vmmServerHost",
	"iDracIPAddress",
	"cpName",
	"serverSvcTag",
	"smBiosId",
	"discoveryIdentifier",
	"jobIdentifier"
})
@XmlRootElement(name = "ReqFindSCComputer")
public class ReqFindSCComputer {

    // Fields bind directly under FIELD access. propOrder fixes the element sequence on output: the
    // three credential and host elements come first, then the six lookup values. Each name in
    // propOrder must match a field name here.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    // The element is VMMServerHost and the getter is getVMMServerHost. With FIELD access only this
    // annotation and the field decide the XML, so renaming the accessors does not change the wire
    // format.
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // There is no name attribute, so the element takes the field's name. Renaming this field or
    // the ones below changes what incoming XML must contain.
    @XmlElement(required = true)
    protected String iDracIPAddress;
    @XmlElement(required = true)
    protected String cpName;
    @XmlElement(required = true)
    protected String serverSvcTag;
    @XmlElement(required = true)
    protected String smBiosId;
    // required = true is recorded in the schema JAXB generates. Unmarshalling does not reject a
    // request that omits the element; it leaves the field null.
    @XmlElement(required = true)
    protected String discoveryIdentifier;
    @XmlElement(required = true)
    protected String jobIdentifier;

    /**
     * Gets the value of the delUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelUserName() {
        return delUserName;
    }

    /**
     * Sets the value of the delUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelUserName(String value) {
        this.delUserName = value;
    }

    /**
     * Gets the value of the delPwd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelPwd() {
        return delPwd;
    }

    /**
     * Sets the value of the delPwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelPwd(String value) {
        this.delPwd = value;
    }

    /**
     * Gets the value of the vmmServerHost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVMMServerHost() {
        return vmmServerHost;
    }

    /**
     * Sets the value of the vmmServerHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVMMServerHost(String value) {
        this.vmmServerHost = value;
    }

    /**
     * Gets the value of the iDracIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDracIPAddress() {
        // Returns exactly what was unmarshalled or set, with no trimming or format check on the
        // address.
        return iDracIPAddress;
    }

    /**
     * Sets the value of the iDracIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDracIPAddress(String value) {
        this.iDracIPAddress = value;
    }

    /**
     * Gets the value of the cpName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpName() {
        return cpName;
    }

    /**
     * Sets the value of the cpName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpName(String value) {
        this.cpName = value;
    }

    /**
     * Gets the value of the serverSvcTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerSvcTag() {
        return serverSvcTag;
    }

    /**
     * Sets the value of the serverSvcTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerSvcTag(String value) {
        this.serverSvcTag = value;
    }

    /**
     * Gets the value of the smBiosId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSmBiosId() {
        return smBiosId;
    }

    /**
     * Sets the value of the smBiosId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSmBiosId(String value) {
        this.smBiosId = value;
    }

    /**
     * Gets the value of the discoveryIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscoveryIdentifier() {
        return discoveryIdentifier;
    }

    /**
     * Sets the value of the discoveryIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscoveryIdentifier(String value) {
        this.discoveryIdentifier = value;
    }

    /**
     * Gets the value of the jobIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobIdentifier() {
        return jobIdentifier;
    }

    /**
     * Sets the value of the jobIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobIdentifier(String value) {
        // Stores the value as given, null included.
        this.jobIdentifier = value;
    }

}
