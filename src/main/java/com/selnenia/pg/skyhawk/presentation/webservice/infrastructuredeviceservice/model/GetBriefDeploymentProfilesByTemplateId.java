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
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "templateId",
    "pagination"
})
@XmlRootElement(name = "GetBriefDeploymentProfilesByTemplateId")
public class GetBriefDeploymentProfilesByTemplateId {

    // Declared without an explicit name, so the XML element name follows the field name,
    // templateId, which differs in case from TemplateID used elsewhere.
    @XmlElement(required = true)
    protected String templateId;
    // Optional, unlike templateId; null means no paging was requested.
    @XmlElement(name = "Pagination")
    protected BriefDeploymentProfilesPagination pagination;

    /**
     * Gets the value of the templateId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemplateId() {
        // May be null if the element was missing, even though the schema requires it.
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemplateId(String value) {
        // No format or emptiness check is made; any string, including an empty one, is stored.
        this.templateId = value;
    }

    /**
     * Gets the value of the pagination property.
     *
     * @return
     *     possible object is
     *     {@link BriefDeploymentProfilesPagination }
     *
     */
    public BriefDeploymentProfilesPagination getPagination() {
        // Null when no Pagination was supplied.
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
        // Setting null omits Pagination when marshalling.
        this.pagination = value;
    }

}
