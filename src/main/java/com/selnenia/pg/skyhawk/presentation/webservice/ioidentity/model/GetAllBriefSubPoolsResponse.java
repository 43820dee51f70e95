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
 *         &lt;element name="BriefSubPoolList" type="BriefSubPoolList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "briefSubPoolList"
})
@XmlRootElement(name = "GetAllBriefSubPoolsResponse")
public class GetAllBriefSubPoolsResponse {

    // Marked as required in the schema. A null value is accepted here and marshals with the
    // element left out.
    @XmlElement(name = "BriefSubPoolList", required = true)
    protected BriefSubPoolList briefSubPoolList;

    /**
     * Gets the value of the briefSubPoolList property.
     */
    public BriefSubPoolList getBriefSubPoolList() {
        // This returns null until it is set, or when the element was missing on input.
        return briefSubPoolList;
    }

    /**
     * Sets the value of the briefSubPoolList property.
     */
    public void setBriefSubPoolList(BriefSubPoolList value) {
        this.briefSubPoolList = value;
    }

}
