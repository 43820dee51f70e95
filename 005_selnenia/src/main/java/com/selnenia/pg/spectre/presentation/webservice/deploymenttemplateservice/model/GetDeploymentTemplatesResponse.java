package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDeploymentTemplatesResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetDeploymentTemplatesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateHeader" type="DeploymentTemplateHeader" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDeploymentTemplatesResponse", propOrder = { "templateHeader" })
public class GetDeploymentTemplatesResponse {

    // Repeated TemplateHeader elements with no wrapper element. Zero headers is valid and produces
    // no element at all.
    @XmlElement(name = "TemplateHeader")
    protected List<DeploymentTemplateHeader> templateHeader;

    /**
     * Gets the value of the templateHeader property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the templateHeader property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getTemplateHeader().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DeploymentTemplateHeader }
     *
     *
     */
    public List<DeploymentTemplateHeader> getTemplateHeader() {
        // Lazy creation means callers always get a list: empty, not null, when the response had no
        // headers.
        if (templateHeader == null) {
            templateHeader = new ArrayList<DeploymentTemplateHeader>();
        }
        // The live list is returned, so adding to it is how the response is filled, since no
        // setter exists. Order is kept as added.
        return this.templateHeader;
    }

}
