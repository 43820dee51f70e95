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
	"cabFile",
	"cabFileDestination",
	"clusterFqdnName"
})
@XmlRootElement(name = "ReqExpandCabFile")
public class ReqExpandCabFile {

    // The propOrder list above names Java fields, not XML element names, and must list every bound
    // field exactly once. With FIELD access JAXB reads these fields directly, so a renamed field
    // has to be renamed there too. The name attribute maps this field to the capitalised element
    // DelUserName, so the element and the field can differ.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // With no name attribute the element is named after the field, so renaming cabFile changes the
    // XML a request must contain. required = true shapes the generated schema only. An absent
    // element leaves the field null after unmarshalling.
    @XmlElement(required = true)
    protected String cabFile;
    @XmlElement(required = true)
    protected String cabFileDestination;
    @XmlElement(required = true)
    protected String clusterFqdnName;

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
     * Gets the value of the cabFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCabFile() {
        // Returns the field as stored. This is null when the element was missing.
        return cabFile;
    }

    /**
     * Sets the value of the cabFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCabFile(String value) {
        this.cabFile = value;
    }

    /**
     * Gets the value of the cabFileDestination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCabFileDestination() {
        return cabFileDestination;
    }

    /**
     * Sets the value of the cabFileDestination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCabFileDestination(String value) {
        this.cabFileDestination = value;
    }

    /**
     * Gets the value of the clusterFqdnName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterFqdnName() {
        return clusterFqdnName;
    }

    /**
     * Sets the value of the clusterFqdnName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterFqdnName(String value) {
        this.clusterFqdnName = value;
    }

}
