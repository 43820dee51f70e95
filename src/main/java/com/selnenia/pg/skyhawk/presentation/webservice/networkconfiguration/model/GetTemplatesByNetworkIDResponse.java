package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This call can be used to retrieve the template details for a particular IP network object.
 * 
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
 *         &lt;element name="TemplateDetail" type="TemplateDetail" maxOccurs="unbounded" minOccurs="0"/>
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
    "templateDetail"
})
@XmlRootElement(name = "GetTemplatesByNetworkIDResponse")
public class GetTemplatesByNetworkIDResponse {

    // There may be zero or more entries. No TemplateDetail elements leaves this field null until
    // the getter is first called.
    @XmlElement(name = "TemplateDetail")
    protected List<TemplateDetail> templateDetail;

    /**
     * Gets the value of the templateDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemplateDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TemplateDetail }
     * 
     * 
     */
    public List<TemplateDetail> getTemplateDetail() {
        // The list is created on first access, so callers never see null. The returned list is
        // live, and whatever is added to it is marshalled.
        if (templateDetail == null) {
            templateDetail = new ArrayList<TemplateDetail>();
        }
        return this.templateDetail;
    }

}
