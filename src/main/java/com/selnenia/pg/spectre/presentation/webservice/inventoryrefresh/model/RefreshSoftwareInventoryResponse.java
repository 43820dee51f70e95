package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model;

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
 *         &lt;element name="invalidIds" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder = {"invalidIds"})
@XmlRootElement(name = "RefreshSoftwareInventoryResponse")
public class RefreshSoftwareInventoryResponse {

    // Zero or more IDs from the request, returned by the service; an empty list and an absent
    // element read the same through the getter.
    @XmlElement(type = Long.class)
    protected List<Long> invalidIds;

    /**
     * Gets the value of the invalidIds property.
     * 
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the invalidIds property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInvalidIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getInvalidIds() {
        // After unmarshalling, the field is null when the response held no invalidIds, so the
        // getter returns an empty live list instead.
        if (invalidIds == null) {
            invalidIds = new ArrayList<Long>();
        }
        return this.invalidIds;
    }

}
