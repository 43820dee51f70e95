package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same payload shape as GetChassisTopologicalViewResponse under a different root element name, so
 * the two cannot be swapped on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chassisTopologicalView"})
@XmlRootElement(name = "GetIOMTopologicalViewResponse")
public class GetIOMTopologicalViewResponse {

    // Optional repeated element. Zero occurrences leave the field null until the getter is called.
    @XmlElement(name = "ChassisTopologicalView")
    protected List<ChassisTopologicalView> chassisTopologicalView;

    /**
     * Gets the value of the chassisTopologicalView property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the chassisTopologicalView property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChassisTopologicalView().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisTopologicalView }
     * 
     * 
     */
    public List<ChassisTopologicalView> getChassisTopologicalView() {
        // Lazy initialisation makes the getter never return null. Once called, the field stays
        // non-null for later reads.
        if (chassisTopologicalView == null) {
            chassisTopologicalView = new ArrayList<ChassisTopologicalView>();
        }
        return this.chassisTopologicalView;
    }

}
