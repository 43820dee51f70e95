/*
 * Describes one chassis as a JAXB bean: a single brief inventory plus lists of blade inventories
 * and fabric views, bound by field access and written in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Topology of a chassis: the chassis, its blades and its fabrics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisTopologicalView", propOrder = {
    "chassisBriefInventory",
    "bladeInventory",
    "fabricTopology"
})
public class ChassisTopologicalView {

    // A single object, null when the ChassisBriefInventory element is absent, unlike the two
    // lists, which never come back null from their getters.
    @XmlElement(name = "ChassisBriefInventory")
    protected ChassisBriefInventory chassisBriefInventory;

    @XmlElement(name = "BladeInventory")
    protected List<BladeInventory> bladeInventory;

    @XmlElement(name = "FabricTopology")
    protected List<FabricTopologicalView> fabricTopology;

    public ChassisBriefInventory getChassisBriefInventory() {
        return chassisBriefInventory;
    }

    public void setChassisBriefInventory(ChassisBriefInventory value) {
        this.chassisBriefInventory = value;
    }

    // Lazily creates and returns the live list; callers fill it by adding to the result, since
    // neither list has a setter.
    public List<BladeInventory> getBladeInventory() {
        if (bladeInventory == null) {
            bladeInventory = new ArrayList<BladeInventory>();
        }
        return this.bladeInventory;
    }

    public List<FabricTopologicalView> getFabricTopology() {
        if (fabricTopology == null) {
            fabricTopology = new ArrayList<FabricTopologicalView>();
        }
        return this.fabricTopology;
    }
}
