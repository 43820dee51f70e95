package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RunComplianceCheckResponse complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="RunComplianceCheckResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://pg.selnenia.com/spectre/provisioning/ws}ComplianceResponse" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunComplianceCheckResponse", propOrder = {"serviceTag"})
public class RunComplianceCheckResponse {

    // With field access and no XmlElement, the element name is the field name, serviceTag,
    // qualified by the package namespace; any number, including none, may appear.
    protected List<ComplianceResponse> serviceTag;

    /**
     * Gets the value of the serviceTag property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the serviceTag property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceTag().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ComplianceResponse }
     */
    public List<ComplianceResponse> getServiceTag() {
        // Returns the live list, created empty on first call, so an absent element reads back as
        // an empty list, never null.
        if (serviceTag == null) {
            serviceTag = new ArrayList<ComplianceResponse>();
        }
        return this.serviceTag;
    }

}
