package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BriefIOIdentityList" type="BriefIOIdentityList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "briefIOIdentityList"
})
@XmlRootElement(name = "GetAllBriefIOIdentitiesResponse")
public class GetAllBriefIOIdentitiesResponse {

    // Marked as required in the schema. The setter does not reject null, and a null list marshals
    // with the element left out.
    @XmlElement(name = "BriefIOIdentityList", required = true)
    protected BriefIOIdentityList briefIOIdentityList;

    /**
     * Gets the value of the briefIOIdentityList property.
     */
    public BriefIOIdentityList getBriefIOIdentityList() {
        // This returns null until setBriefIOIdentityList is called, or when the element was absent
        // on unmarshalling.
        return briefIOIdentityList;
    }

    /**
     * Sets the value of the briefIOIdentityList property.
     */
    public void setBriefIOIdentityList(BriefIOIdentityList value) {
        this.briefIOIdentityList = value;
    }

}
