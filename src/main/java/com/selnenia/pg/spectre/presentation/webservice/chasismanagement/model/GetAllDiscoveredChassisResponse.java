package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root response holding zero or more AllDiscoveredChassis elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "allDiscoveredChassis"
})
@XmlRootElement(name = "getAllDiscoveredChassisResponse")
public class GetAllDiscoveredChassisResponse {

    // Each list item is written as its own AllDiscoveredChassis element, with no wrapper element
    // around them.
    @XmlElement(name = "AllDiscoveredChassis")
    protected List<AllDiscoveredChassis> allDiscoveredChassis;

    /**
     * Gets the value of the allDiscoveredChassis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allDiscoveredChassis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllDiscoveredChassis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AllDiscoveredChassis }
     * 
     * 
     */
    public List<AllDiscoveredChassis> getAllDiscoveredChassis() {
        // Lazily created so the getter never returns null; with no entries the response carries an
        // empty list.
        if (allDiscoveredChassis == null) {
            allDiscoveredChassis = new ArrayList<AllDiscoveredChassis>();
        }
        return this.allDiscoveredChassis;
    }

}
