package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDeploymentTemplates' WS method for template management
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
 *         &lt;element name="Pagination" type="TemplatePagination"/>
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
@XmlRootElement(name = "getDeploymentTemplates")
public class GetDeploymentTemplates {

    // Pagination is optional. A null value sends a request with no Pagination element, and the
    // server decides how much to return.
    @XmlElement(name = "Pagination")
    protected TemplatePagination pagination;

    /**
     * Gets the value of the pagination property.
     * 
     * @return
     *     possible object is
     *     {@link TemplatePagination }
     *     
     */
    public TemplatePagination getPagination() {
        // This may return null when the request carried no Pagination element.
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
