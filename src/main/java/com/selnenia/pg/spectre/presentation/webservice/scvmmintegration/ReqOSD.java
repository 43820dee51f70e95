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
	"jobIdentifier",
	"hostGroupName",
	"hostProfileName",
	"macAddress",
	"isDHCP",
	"logNWName",
	"subnet",
	"staticIPAddress",
	"hostName",
	"protocol"
})
@XmlRootElement(name = "ReqOSD")
public class ReqOSD {

    // Seventeen elements are bound directly from fields. propOrder fixes their output order and
    // must name each field once, so a new field has to be added there too or the JAXB context will
    // not build.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    // The element name VMMServerHost is case-sensitive. The getter name getVMMServerHost does not
    // affect it.
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // From here on no name attribute is given, so each element is named after its field. The first
    // three elements are capitalised by annotation; the rest are lower camel case.
    @XmlElement(required = true)
    protected String iDracIPAddress;
    @XmlElement(required = true)
    protected String cpName;
    @XmlElement(required = true)
    protected String serverSvcTag;
    @XmlElement(required = true)
    protected String smBiosId;
    // jobIdentifier has the same field and element name as in ReqFindSCComputer, so both requests
    // carry it as jobIdentifier.
    @XmlElement(required = true)
    protected String jobIdentifier;
    @XmlElement(required = true)
    protected String hostGroupName;
    @XmlElement(required = true)
    protected String hostProfileName;
    // macAddress is free text. No format check or case normalisation happens here.
    @XmlElement(required = true)
    protected String macAddress;
    // isDHCP is a String, not a boolean. Whatever text arrives is kept as is, and no conversion
    // happens in this class.
    @XmlElement(required = true)
    protected String isDHCP;
    @XmlElement(required = true)
    protected String logNWName;
    // subnet, staticIPAddress and logNWName are all required = true in the schema whatever isDHCP
    // holds. JAXB still accepts a request without them and leaves the fields null.
    @XmlElement(required = true)
    protected String subnet;
    // staticIPAddress and subnet are separate strings. Nothing here combines them or checks them
    // against each other.
    @XmlElement(required = true)
    protected String staticIPAddress;
    @XmlElement(required = true)
    protected String hostName;
    // protocol is free text, and no set of allowed values is enforced here.
    @XmlElement(required = true)
    protected String protocol;

    /**
     * Gets the value of the delUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelUserName() {
        // Returns the stored value. Every getter here is a plain field read with no defaulting, so
        // an absent element yields null.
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
        this.jobIdentifier = value;
    }

    /**
     * Gets the value of the hostGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostGroupName() {
        // Returned as received. The host group name is not checked here.
        return hostGroupName;
    }

    /**
     * Sets the value of the hostGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostGroupName(String value) {
        this.hostGroupName = value;
    }

    /**
     * Gets the value of the hostProfileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostProfileName() {
        return hostProfileName;
    }

    /**
     * Sets the value of the hostProfileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostProfileName(String value) {
        this.hostProfileName = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the isDHCP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsDHCP() {
        // Returns the raw text, and callers must interpret it themselves, since no boolean is
        // derived here.
        return isDHCP;
    }

    /**
     * Sets the value of the isDHCP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsDHCP(String value) {
        // Stores the text as given, null included.
        this.isDHCP = value;
    }

    /**
     * Gets the value of the logNWName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogNWName() {
        return logNWName;
    }

    /**
     * Sets the value of the logNWName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogNWName(String value) {
        this.logNWName = value;
    }

    /**
     * Gets the value of the subnet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubnet() {
        return subnet;
    }

    /**
     * Sets the value of the subnet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubnet(String value) {
        this.subnet = value;
    }

    /**
     * Gets the value of the staticIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStaticIPAddress() {
        // Returned exactly as set. No address parsing happens here.
        return staticIPAddress;
    }

    /**
     * Sets the value of the staticIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStaticIPAddress(String value) {
        this.staticIPAddress = value;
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
        // Null is accepted and stored.
        this.protocol = value;
    }

}
