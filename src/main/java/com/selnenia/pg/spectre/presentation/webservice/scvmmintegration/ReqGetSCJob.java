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
	"jobGUID"
})
@XmlRootElement(name = "ReqGetSCJob")
public class ReqGetSCJob {

    // propOrder names the fields in output order, and every field must appear there.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // There is no name attribute, so the element is jobGUID with that exact casing. A JobGUID
    // element would not bind, and the field would stay null. required = true only affects the
    // generated schema.
    @XmlElement(required = true)
    protected String jobGUID;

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
     * Gets the value of the jobGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobGUID() {
        // Held as text. Nothing here checks that it is a GUID.
        return jobGUID;
    }

    /**
     * Sets the value of the jobGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobGUID(String value) {
        // Stores the value as given, null included.
        this.jobGUID = value;
    }

}
