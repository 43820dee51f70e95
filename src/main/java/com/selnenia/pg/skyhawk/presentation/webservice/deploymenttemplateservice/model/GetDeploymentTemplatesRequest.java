package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDeploymentTemplatesRequest' WS request for template management
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;element name="Status" type="TemplateStatus"/>
 *         &lt;element name="Pagination" type="TemplatePagination" minOccurs="0"/>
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
    "status",
    "pagination"
})
@XmlRootElement(name = "getDeploymentTemplatesRequest")
public class GetDeploymentTemplatesRequest {

    // Status is a nullable reference. When it is null the element is left out, even though the
    // schema lists it without minOccurs 0 inside the optional sequence.
    @XmlElement(name = "Status")
    protected TemplateStatus status;
    // Pagination may be null, and the element is then left out. Status and Pagination are written
    // in propOrder order, Status first.
    @XmlElement(name = "Pagination")
    protected TemplatePagination pagination;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateStatus }
     *     
     */
    public TemplateStatus getStatus() {
        // This may return null when the request did not include a Status element.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateStatus }
     *     
     */
    public void setStatus(TemplateStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the pagination property.
     * 
     * @return
     *     possible object is
     *     {@link TemplatePagination }
     *     
     */
    public TemplatePagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplatePagination }
     *     
     */
    public void setPagination(TemplatePagination value) {
        this.pagination = value;
    }

}
