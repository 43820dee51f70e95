package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of 'getDeploymentTemplatesByServerTemplateIdResponse' WS response for template management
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
    "templates"
})
@XmlRootElement(name = "getDeploymentTemplatesByServerTemplateIdResponse")
public class GetDeploymentTemplatesByServerTemplateIdResponse {

    // There is no setter, so the only way to fill this is getTemplates().add. Zero matches marshal
    // as no templates elements at all.
    protected List<SimpleDeploymentTemplate> templates;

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
        // The list is created on first access, so a response with no templates still returns an
        // empty list rather than null.
        if (templates == null) {
            templates = new ArrayList<SimpleDeploymentTemplate>();
        }
        return this.templates;
    }

}
