package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for macBasedVlanMappings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="macBasedVlanMappings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="values" type="{}macBasedVlanMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "macBasedVlanMappings", propOrder = {
    "values"
})
public class MacBasedVlanMappings {

    // Stays null until getValues is first called, or until unmarshalling fills it in.
    protected List<MacBasedVlanMapping> values;

    /**
     * Gets the value of the values property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the values property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MacBasedVlanMapping }
     * 
     * 
     */
    public List<MacBasedVlanMapping> getValues() {
        // Lazy creation means callers never see null and can add to the list straight away.
        if (values == null) {
            values = new ArrayList<MacBasedVlanMapping>();
        }
        // Returns the live list held by this object, not a copy.
        return this.values;
    }

}
