/*
 * Holds a chassis wiring as a repeated FabricConfiguration list, bound by field access.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wiring of a chassis: the purpose configuration of each fabric.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisWiringScheme", propOrder = {
    "fabricConfiguration"
})
public class ChassisWiringScheme {

    @XmlElement(name = "FabricConfiguration")
    protected List<FabricConfiguration> fabricConfiguration;

    // Creates the list on first use and returns the live list, so configurations are added through
    // this getter; a document without the element still yields an empty list here.
    public List<FabricConfiguration> getFabricConfiguration() {
        if (fabricConfiguration == null) {
            fabricConfiguration = new ArrayList<FabricConfiguration>();
        }
        return this.fabricConfiguration;
    }
}
