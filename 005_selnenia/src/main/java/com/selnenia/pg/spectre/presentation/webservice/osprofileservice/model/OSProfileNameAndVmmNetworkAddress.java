package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileNameAndVmmNetworkAddress complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileNameAndVmmNetworkAddress">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="profileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="vCenterNetworkAddr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileNameAndVmmNetworkAddress", propOrder = {
    "profileName",
    "vCenterNetworkAddr"
})
public class OSProfileNameAndVmmNetworkAddress {

    // Both fields are required by the schema, but they are not checked here and are null when
    // their elements are missing. The element order follows propOrder: profileName, then
    // vCenterNetworkAddr.
    @XmlElement(required = true)
    protected String profileName;
    // With field access the element name comes from the field, so it stays vCenterNetworkAddr
    // regardless of the capital V in the accessor names.
    @XmlElement(required = true)
    protected String vCenterNetworkAddr;

    /**
     * Gets the value of the profileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the value of the profileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProfileName(String value) {
        this.profileName = value;
    }

    /**
     * Gets the value of the vCenterNetworkAddr property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVCenterNetworkAddr() {
        return vCenterNetworkAddr;
    }

    /**
     * Sets the value of the vCenterNetworkAddr property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVCenterNetworkAddr(String value) {
        this.vCenterNetworkAddr = value;
    }

}
