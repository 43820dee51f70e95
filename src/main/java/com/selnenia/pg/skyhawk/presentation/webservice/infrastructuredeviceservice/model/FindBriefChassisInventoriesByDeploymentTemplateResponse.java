package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *         Chassis inventory response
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
 *         &lt;element name="Chassis" type="ChassisInventory" maxOccurs="unbounded" minOccurs="0"/>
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
    "chassis"
})
@XmlRootElement(name = "FindBriefChassisInventoriesByDeploymentTemplateResponse")
public class FindBriefChassisInventoriesByDeploymentTemplateResponse {

    // Each element is a ChassisInventory, which is one of Device's subclasses. A response with no
    // matches simply has no Chassis elements.
    @XmlElement(name = "Chassis")
    protected List<ChassisInventory> chassis;

    /**
     * Gets the value of the chassis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisInventory }
     * 
     * 
     */
    public List<ChassisInventory> getChassis() {
        // This turns a missing list into an empty one, so "no chassis found" never reaches callers
        // as null.
        if (chassis == null) {
            chassis = new ArrayList<ChassisInventory>();
        }
        // The list is live, so callers filling in the response add to it directly.
        return this.chassis;
    }

}
