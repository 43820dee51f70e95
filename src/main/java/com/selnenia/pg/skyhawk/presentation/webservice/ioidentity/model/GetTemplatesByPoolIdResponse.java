package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="TemplateName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templateName"})
@XmlRootElement(name = "GetTemplatesByPoolIdResponse")
public class GetTemplatesByPoolIdResponse {

    // Each string becomes its own repeated TemplateName element. There is no wrapper element
    // around them, and the list may hold zero entries.
    @XmlElement(name = "TemplateName")
    protected List<String> templateName;

    /**
     * Gets the value of the templateName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemplateName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) 
     * {@link String }
     */
    public List<String> getTemplateName() {
        // The field is built lazily, so it stays null until first read. Callers always get a list
        // back, never null. A response that no one touched marshals with no TemplateName elements
        // at all.
        if (templateName == null) {
            templateName = new ArrayList<String>();
        }
        // This returns the live list, not a copy. Anything added to it here is what gets
        // marshalled.
        return templateName;
    }
}
