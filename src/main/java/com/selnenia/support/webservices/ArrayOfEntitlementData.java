package com.selnenia.support.webservices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfEntitlementData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfEntitlementData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EntitlementData" type="{http://support.selnenia.com/WebServices/}EntitlementData" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEntitlementData", propOrder = {
    "entitlementData"
})
public class ArrayOfEntitlementData {

    // nillable lets xsi:nil entries unmarshal as null list elements, so callers walking the list
    // must allow for nulls.
    @XmlElement(name = "EntitlementData", nillable = true)
    protected List<EntitlementData> entitlementData;

    /**
     * Gets the value of the entitlementData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitlementData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitlementData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitlementData }
     * 
     * 
     */
    public List<EntitlementData> getEntitlementData() {
        // Created lazily so this getter never returns null. An empty EntitlementData list and an
        // absent one look the same to callers, and changes to the returned list change this
        // object.
        if (entitlementData == null) {
            entitlementData = new ArrayList<EntitlementData>();
        }
        return this.entitlementData;
    }

}
