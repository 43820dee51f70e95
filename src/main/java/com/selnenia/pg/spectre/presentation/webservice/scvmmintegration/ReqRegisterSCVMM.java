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
	"tejasFQDN"
})
@XmlRootElement(name = "ReqRegisterSCVMM")
public class ReqRegisterSCVMM {

    // Has the same three shared elements as the other requests, plus one registration value. FIELD
    // access binds them directly.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    // required = true shapes the generated schema only. A request missing VMMServerHost still
    // unmarshals, with the field null.
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // The name attribute makes the element TejasFQDN, capitalised. propOrder above uses the field
    // name tejasFQDN.
    @XmlElement(name = "TejasFQDN", required = true)
    protected String tejasFQDN;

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
     * Gets the value of the tejasFQDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTejasFQDN() {
        // Returned as received. No DNS lookup or format check happens here.
        return tejasFQDN;
    }

    /**
     * Sets the value of the tejasFQDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTejasFQDN(String value) {
        // Stores the value as given, null included.
        this.tejasFQDN = value;
    }

}
