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
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SwitchName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MacAddressList" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
	"delUserName",
	"delPwd",
	"vmmServerHost",
	"hostName",
	"switchName",
	"macAddressList"
})
@XmlRootElement(name = "ReqApplyLogicalNetworkOnHost")
public class ReqApplyLogicalNetworkOnHost {

    // Fields are bound directly because of XmlAccessType.FIELD, so the getters and setters play no
    // part in XML mapping.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    // The password element is carried as plain text in the XML body, because the field is a plain
    // String with no adapter.
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    // The Java name vmmServerHost differs from the element VMMServerHost; the propOrder entry uses
    // the Java name.
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    @XmlElement(name = "SwitchName", required = true)
    protected String switchName;
    // The element holds one string; any list structure inside it is left to whoever reads the
    // value.
    @XmlElement(name = "MacAddressList", required = true)
    protected String macAddressList;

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
        // The getter is named getVMMServerHost for the element, not for the field; JAXB ignores it
        // because binding is by field.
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
     * Gets the value of the switchName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchName() {
        return switchName;
    }

    /**
     * Sets the value of the switchName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchName(String value) {
        this.switchName = value;
    }

    /**
     * Gets the value of the macAddressList property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddressList() {
        return macAddressList;
    }

    /**
     * Sets the value of the macAddressList property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddressList(String value) {
        this.macAddressList = value;
    }

}
