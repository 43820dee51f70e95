package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to get a list of users for the role with the specified identifier.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Offset" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element ref="OrderBy"/>
 *         &lt;element ref="Ascending"/>
 *         &lt;element name="RoleId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "offset",
    "limit",
    "orderBy",
    "ascending",
    "roleId"
})
@XmlRootElement(name = "GetUsersForRole")
public class GetUsersForRole {

    // Offset must appear as an element but may be nil; a nil Offset unmarshals to null, so callers
    // must not auto-unbox it into an int.
    @XmlElement(name = "Offset", required = true, type = Integer.class, nillable = true)
    protected Integer offset;
    // Limit must be present but may be nil, which gives null here; no range is checked, so zero or
    // negative values pass through unchanged.
    @XmlElement(name = "Limit", required = true, type = Integer.class, nillable = true)
    protected Integer limit;
    // OrderBy may be nil, which leaves this null; callers need a default ordering for that case.
    @XmlElement(name = "OrderBy", required = true, nillable = true)
    protected UserField orderBy;
    // Boolean rather than boolean so that a nil Ascending stays distinct from false; unboxing a
    // null here throws NullPointerException.
    @XmlElement(name = "Ascending", required = true, type = Boolean.class, nillable = true)
    protected Boolean ascending;
    // RoleId is the only one of these five fields that is not nillable, and it comes last in
    // propOrder.
    @XmlElement(name = "RoleId", required = true)
    protected String roleId;

    /**
     * Gets the value of the offset property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOffset() {
        // May be null for a nil Offset element.
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOffset(Integer value) {
        this.offset = value;
    }

    /**
     * Gets the value of the limit property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLimit() {
        // May be null for a nil Limit element.
        return limit;
    }

    /**
     * Sets the value of the limit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLimit(Integer value) {
        this.limit = value;
    }

    /**
     * Gets the value of the orderBy property.
     * 
     * @return
     *     possible object is
     *     {@link UserField }
     *     
     */
    public UserField getOrderBy() {
        // May be null for a nil OrderBy element.
        return orderBy;
    }

    /**
     * Sets the value of the orderBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserField }
     *     
     */
    public void setOrderBy(UserField value) {
        this.orderBy = value;
    }

    /**
     * Gets the value of the ascending property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAscending() {
        // Returns the wrapper type, so this can be null even though it is named like a boolean
        // test.
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAscending(Boolean value) {
        this.ascending = value;
    }

    /**
     * Gets the value of the roleId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleId() {
        // Null only when RoleId was missing and no validation ran.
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

}
