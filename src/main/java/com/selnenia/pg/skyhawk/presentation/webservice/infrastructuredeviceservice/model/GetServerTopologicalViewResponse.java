package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same list payload as the chassis and IOM topology responses, under its own root element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"chassisTopologicalView"})
@XmlRootElement(name = "GetServerTopologicalViewResponse")
public class GetServerTopologicalViewResponse {

    // Zero or more entries; the field remains null until the getter or unmarshal fills it.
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
        // Lazy creation ensures getChassisTopologicalView().add(item) works on a freshly built
        // response.
        if (chassisTopologicalView == null) {
            chassisTopologicalView = new ArrayList<ChassisTopologicalView>();
        }
        return this.chassisTopologicalView;
    }

}
