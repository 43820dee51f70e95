package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sysLogServerDiff complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="sysLogServerDiff">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="diffType" type="diffType"/>
 *         &lt;element name="sysLogServer" type="sysLogServer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sysLogServerDiff", propOrder = {
    "diffType",
    "sysLogServer"
})
public class SysLogServerDiff {

    // Both fields are marked required, but a missing element still unmarshals to null unless a
    // schema is set.
    @XmlElement(required = true)
    protected DiffType diffType;
    @XmlElement(required = true)
    protected SysLogServer sysLogServer;

    /**
     * Gets the value of the diffType property.
     * 
     * @return
     *     possible object is
     *     {@link DiffType }
     *     
     */
    public DiffType getDiffType() {
        // Returns null when the diffType element was absent.
        return diffType;
    }

    /**
     * Sets the value of the diffType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiffType }
     *     
     */
    public void setDiffType(DiffType value) {
        this.diffType = value;
    }

    /**
     * Gets the value of the sysLogServer property.
     * 
     * @return
     *     possible object is
     *     {@link SysLogServer }
     *     
     */
    public SysLogServer getSysLogServer() {
        // Returns null when the sysLogServer element was absent.
        return sysLogServer;
    }

    /**
     * Sets the value of the sysLogServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link SysLogServer }
     *     
     */
    public void setSysLogServer(SysLogServer value) {
        this.sysLogServer = value;
    }

}
