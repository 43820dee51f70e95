package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.TemplateStatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="templateID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="TemplateStatus" type="{http://pg.selnenia.com/skyhawk/Common}TemplateStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateID", "templateStatus" })
@XmlRootElement(name = "updateDeploymentTemplateStatus")
public class UpdateDeploymentTemplateStatus {

    // The list accepts any number of IDs, so one call can change the status of several templates
    // together.
    @XmlElement(required = true)
    protected List<String> templateID;
    // The element name starts with an upper-case letter to match the schema; the Java field name
    // does not set the XML name.
    @XmlElement(name = "TemplateStatus", required = true)
    protected TemplateStatus templateStatus;

    /**
     * Gets the value of the templateID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the templateID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTemplateID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getTemplateID() {
        // The list is created lazily, so callers never see null, even after unmarshalling a
        // message with no IDs; an empty list is a valid result.
        if (templateID == null) {
            templateID = new ArrayList<String>();
        }
        // This returns the live list and there is no setter, so callers add or clear entries
        // through this reference.
        return this.templateID;
    }

    /**
     * Gets the value of the templateStatus property.
     * 
     * @return possible object is {@link TemplateStatus }
     * 
     */
    public TemplateStatus getTemplateStatus() {
        return templateStatus;
    }

    /**
     * Sets the value of the templateStatus property.
     * 
     * @param value
     *            allowed object is {@link TemplateStatus }
     * 
     */
    public void setTemplateStatus(TemplateStatus value) {
        this.templateStatus = value;
    }

}
