package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeleteDeploymentTemplate complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeleteDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteDeploymentTemplate", propOrder = { "templateID" })
public class DeleteDeploymentTemplate {

    // Each list entry becomes its own repeated TemplateID element; the type attribute makes JAXB
    // bind each entry as a Long.
    @XmlElement(name = "TemplateID", type = Long.class)
    protected List<Long> templateID;

    /**
     * Gets the value of the templateID property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateID property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getTemplateID().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     *
     *
     */
    public List<Long> getTemplateID() {
        // Created lazily so that callers never see null. An empty request still yields an empty
        // list, even though the schema requires at least one ID.
        if (templateID == null) {
            templateID = new ArrayList<Long>();
        }
        // The live list is returned, so callers change the request by adding to it; duplicates are
        // kept as given.
        return this.templateID;
    }

}
