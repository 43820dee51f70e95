package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Role complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Role">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoleId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Precedence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Permissions" type="Permissions"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Role", propOrder = {
    "roleId",
    "name",
    "precedence",
    "permissions"
})
public class Role {

    // RoleId is optional (minOccurs 0), so it may be null, for example on a role that has not been
    // stored yet. Name and Permissions are required.
    @XmlElement(name = "RoleId")
    protected String roleId;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Precedence is a primitive int, so an omitted value reads as 0. It cannot be distinguished
    // from an explicit 0.
    @XmlElement(name = "Precedence")
    protected int precedence;
    // Permissions is a required nested object. It stays null until it is set, and a null value
    // breaks schema validity when the role is sent.
    @XmlElement(name = "Permissions", required = true)
    protected Permissions permissions;

    /**
     * Gets the value of the roleId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * Sets the value of the roleId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleId(String value) {
        this.roleId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the precedence property.
     * 
     */
    public int getPrecedence() {
        return precedence;
    }

    /**
     * Sets the value of the precedence property.
     * 
     */
    public void setPrecedence(int value) {
        this.precedence = value;
    }

    /**
     * Gets the value of the permissions property.
     * 
     * @return
     *     possible object is
     *     {@link Permissions }
     *     
     */
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * Sets the value of the permissions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Permissions }
     *     
     */
    public void setPermissions(Permissions value) {
        this.permissions = value;
    }

}
