package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for serviceTagsList complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="serviceTagsList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceTagsList", propOrder = {"serviceTag"})
public class ServiceTagsList {

    // Required with at least one occurrence, so an empty list writes no serviceTag element and
    // breaks the schema's minimum of one.
    @XmlElement(required = true)
    protected List<String> serviceTag;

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
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getServiceTag() {
        // Lazily created live list; entries added to the returned reference are the ones
        // marshalled.
        if (serviceTag == null) {
            serviceTag = new ArrayList<String>();
        }
        return this.serviceTag;
    }

}
