package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pagination" type="BriefDeploymentProfilesPagination" minOccurs="0"/>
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
    "pagination"
})
@XmlRootElement(name = "GetBriefDeploymentProfiles")
public class GetBriefDeploymentProfiles {

    // Optional in the schema; null means the request sent no paging data.
    @XmlElement(name = "Pagination")
    protected BriefDeploymentProfilesPagination pagination;

    /**
     * Gets the value of the pagination property.
     *
     * @return
     *     possible object is
     *     {@link BriefDeploymentProfilesPagination }
     *
     */
    public BriefDeploymentProfilesPagination getPagination() {
        // Can be null; callers need their own default rather than assuming paging is set.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefDeploymentProfilesPagination }
     *
     */
    public void setPagination(BriefDeploymentProfilesPagination value) {
        // Passing null drops the Pagination element from the output.
        this.pagination = value;
    }

}
