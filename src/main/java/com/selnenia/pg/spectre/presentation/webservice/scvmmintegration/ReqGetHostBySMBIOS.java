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
	"smBiosGuid"
})
@XmlRootElement(name = "ReqGetHostBySMBIOS")
public class ReqGetHostBySMBIOS {

    // Fields bind directly under FIELD access. propOrder gives the output order by field name.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // The element is smBios_guid while the field is smBiosGuid. propOrder above uses the field
    // name, so the two must not be swapped.
    @XmlElement(name = "smBios_guid", required = true)
    protected String smBiosGuid;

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
     * Gets the value of the smBiosGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSmBiosGuid() {
        // The GUID is held as plain text. No GUID parsing or case normalisation happens here, so
        // it is returned exactly as sent.
        return smBiosGuid;
    }

    /**
     * Sets the value of the smBiosGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSmBiosGuid(String value) {
        // Stores the value as given, null included. Nothing checks that it is a GUID.
        this.smBiosGuid = value;
    }

}
