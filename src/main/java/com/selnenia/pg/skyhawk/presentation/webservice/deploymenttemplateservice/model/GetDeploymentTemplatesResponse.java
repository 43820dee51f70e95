package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDeploymentTemplatesResponse' WS response for template management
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
 *         &lt;element name="TotalRecords" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="templates" type="SimpleDeploymentTemplate" maxOccurs="unbounded" minOccurs="0"/>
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
    "totalRecords",
    "templates"
})
@XmlRootElement(name = "getDeploymentTemplatesResponse")
public class GetDeploymentTemplatesResponse {

    // TotalRecords belongs to the common namespace, not to this package's default namespace.
    // Changing that namespace breaks matching on both sides.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // This list may hold fewer entries than totalRecords when pagination limits the page size.
    protected List<SimpleDeploymentTemplate> templates;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        // totalRecords is a primitive int, so a missing element reads as 0, the same as an empty
        // result.
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the templates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemplates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimpleDeploymentTemplate }
     * 
     * 
     */
    public List<SimpleDeploymentTemplate> getTemplates() {
        // The list is created lazily. An empty list is returned when no templates were sent.
        if (templates == null) {
            templates = new ArrayList<SimpleDeploymentTemplate>();
        }
        return this.templates;
    }

}
