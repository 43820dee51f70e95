package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response carrying zero or more ChassisTopologicalView entries. Elements are matched by name, so
 * renaming the Java field alone leaves the wire format unchanged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chassisTopologicalView"})
@XmlRootElement(name = "GetChassisTopologicalViewResponse")
public class GetChassisTopologicalViewResponse {

    // Not required and no setter. JAXB fills this through field access, adding one list entry per
    // ChassisTopologicalView element it reads.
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
        // Lazy creation means callers never receive null. Calling the getter on an empty response,
        // though, leaves behind an empty list where there was null before.
        if (chassisTopologicalView == null) {
            chassisTopologicalView = new ArrayList<ChassisTopologicalView>();
        }
        return this.chassisTopologicalView;
    }

}
