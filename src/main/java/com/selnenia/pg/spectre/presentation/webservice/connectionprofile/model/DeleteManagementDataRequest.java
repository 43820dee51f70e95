package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeleteManagementDataRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteManagementDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vCenterIPorHostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteManagementDataRequest", propOrder = {
    "vCenterIPorHostName"
})
public class DeleteManagementDataRequest {

    // The XML element name keeps the lower-case v; the getter's capital V follows JavaBeans
    // naming, while the field access type binds by field name.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;

    /**
     * Gets the value of the vCenterIPorHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVCenterIPorHostName() {
        // The capital V in the getter does not change the XML name, since binding uses the field,
        // not the accessor.
        return vCenterIPorHostName;
    }

    /**
     * Sets the value of the vCenterIPorHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVCenterIPorHostName(String value) {
        // The string may be an IP address or a host name; no format check is made here.
        this.vCenterIPorHostName = value;
    }

}
