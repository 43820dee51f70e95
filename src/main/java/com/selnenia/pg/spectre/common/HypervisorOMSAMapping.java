/*
 * JAXB root element whose repeated HypervisorOMSAMappingType children unmarshal into one list,
 * kept in document order.
 */
package com.selnenia.pg.spectre.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The hypervisor to OMSA mapping read from commonResources/HypervisorOMSA.xml: one entry per
 * hypervisor version and build range.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HypervisorOMSAMapping", propOrder = { "hypervisorOMSAMappingType" })
@XmlRootElement(name = "HypervisorOMSAMapping")
public class HypervisorOMSAMapping {

    @XmlElement(name = "HypervisorOMSAMappingType")
    protected List<HypervisorOMSAMappingType> hypervisorOMSAMappingType;

    // Creates the list on first call, so callers never get null even when the XML had no entries;
    // the live list is returned, so adding to it changes this object.
    public List<HypervisorOMSAMappingType> getHypervisorOMSAMappingType() {
        if (hypervisorOMSAMappingType == null) {
            hypervisorOMSAMappingType = new ArrayList<HypervisorOMSAMappingType>();
        }
        return hypervisorOMSAMappingType;
    }
}
