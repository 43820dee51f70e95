package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This returns a list of users meeting the filter criteria in the User Pagination object, if it is supplied. A null User Pagination object will remove the filters.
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
 *         &lt;element ref="UserPagination"/>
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
    "userPagination"
})
@XmlRootElement(name = "ListUsers")
public class ListUsers {

    // Required yet nillable: the element must be present, but it may be nil. Per the class
    // comment, a nil or null value means no filters are applied.
    @XmlElement(name = "UserPagination", required = true, nillable = true)
    protected UserPagination userPagination;

    /**
     * Gets the value of the userPagination property.
     * 
     * @return
     *     possible object is
     *     {@link UserPagination }
     *     
     */
    public UserPagination getUserPagination() {
        // Null means the element was nil or missing, and the listing is unfiltered.
        return userPagination;
    }

    /**
     * Sets the value of the userPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserPagination }
     *     
     */
    public void setUserPagination(UserPagination value) {
        this.userPagination = value;
    }

}
