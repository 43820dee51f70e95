package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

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
 *         &lt;element name="ChassisTypes" type="ChassisTypes" maxOccurs="unbounded" minOccurs="0"/>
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
    "chassisTypes"
})
@XmlRootElement(name = "getChassisTypesResponse")
public class GetChassisTypesResponse {

    // Capitalised element name taken from the schema. It stays null until first accessed.
    @XmlElement(name = "ChassisTypes")
    protected List<ChassisTypes> chassisTypes;

    /**
     * Gets the value of the chassisTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisTypes }
     * 
     * 
     */
    public List<ChassisTypes> getChassisTypes() {
        // Lazy creation so callers never see null, even when the response carried no types.
        if (chassisTypes == null) {
            // Built once, so later calls share this list.
            chassisTypes = new ArrayList<ChassisTypes>();
        }
        // Returned live: add items through this list, since there is no setter.
        return this.chassisTypes;
    }

}
