package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignUserToRole complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssignUserToRole">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostnameOrIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="VCenterUser"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignUserToRole", propOrder = {
    "hostnameOrIp",
    "role",
    "vCenterUser"
})
public class AssignUserToRole {

    // This type has no XmlRootElement, so it is only marshalled when wrapped or used as a field of
    // another element.
    @XmlElement(required = true)
    protected String hostnameOrIp;
    @XmlElement(required = true)
    protected String role;
    // The element is VCenterUser while the field is vCenterUser and the type is VCUser; the
    // explicit name keeps the element name fixed if the field or type is renamed.
    @XmlElement(name = "VCenterUser", required = true)
    protected VCUser vCenterUser;

    /**
     * Gets the value of the hostnameOrIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostnameOrIp() {
        return hostnameOrIp;
    }

    /**
     * Sets the value of the hostnameOrIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostnameOrIp(String value) {
        this.hostnameOrIp = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the vCenterUser property.
     * 
     * @return
     *     possible object is
     *     {@link VCUser }
     *     
     */
    public VCUser getVCenterUser() {
        return vCenterUser;
    }

    /**
     * Sets the value of the vCenterUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link VCUser }
     *     
     */
    public void setVCenterUser(VCUser value) {
        this.vCenterUser = value;
    }

}
