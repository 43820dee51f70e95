package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the list of users for the role with the specified ID.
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
 *         &lt;element name="Offset" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Limit" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="OrderBy" type="userField"/>
 *         &lt;element name="Ascending" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Total" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Users" type="Users"/>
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
    "total",
    "users"
})
@XmlRootElement(name = "GetUsersForRoleResponse")
public class GetUsersForRoleResponse {

    // A primitive int, unlike the request's Integer, so it defaults to 0 when never set and always
    // marshals as a value, never nil.
    @XmlElement(name = "Offset")
    protected int offset;
    // Limit stays an Integer and nillable, so a reply can report no limit as nil, which unmarshals
    // to null.
    @XmlElement(name = "Limit", required = true, type = Integer.class, nillable = true)
    protected Integer limit;
    // Required but not nillable here, so leaving it null breaks the schema contract.
    @XmlElement(name = "OrderBy", required = true)
    protected UserField orderBy;
    // A primitive, so false when never set; false cannot be told apart from an ascending flag that
    // was never supplied.
    @XmlElement(name = "Ascending")
    protected boolean ascending;
    // Total also defaults to 0 and is separate from how many entries users holds. For example,
    // offset 20 and limit 10 over 35 matches gives total 35 with 10 users.
    @XmlElement(name = "Total")
    protected int total;
    // Required wrapper for the returned page; an empty page still needs a Users object rather than
    // null.
    @XmlElement(name = "Users", required = true)
    protected Users users;

    /**
     * Gets the value of the offset property.
     * 
     */
    public int getOffset() {
        // 0 when never set.
        return offset;
    }

    /**
     * Sets the value of the offset property.
     * 
     */
    public void setOffset(int value) {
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
        // May be null when Limit was nil.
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
     */
    public boolean isAscending() {
        return ascending;
    }

    /**
     * Sets the value of the ascending property.
     * 
     */
    public void setAscending(boolean value) {
        this.ascending = value;
    }

    /**
     * Gets the value of the total property.
     * 
     */
    public int getTotal() {
        // 0 when never set.
        return total;
    }

    /**
     * Sets the value of the total property.
     * 
     */
    public void setTotal(int value) {
        this.total = value;
    }

    /**
     * Gets the value of the users property.
     * 
     * @return
     *     possible object is
     *     {@link Users }
     *     
     */
    public Users getUsers() {
        return users;
    }

    /**
     * Sets the value of the users property.
     * 
     * @param value
     *     allowed object is
     *     {@link Users }
     *     
     */
    public void setUsers(Users value) {
        this.users = value;
    }

}
