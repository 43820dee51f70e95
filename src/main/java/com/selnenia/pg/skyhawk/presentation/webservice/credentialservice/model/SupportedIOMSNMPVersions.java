/*
 * Wraps a list of supported SNMP version mappings for XML binding. The single getter lazily
 * creates the list and exposes it for in-place changes.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMSNMPVersions", propOrder = {
    "supportedMappings"
})
public class SupportedIOMSNMPVersions {

    @XmlElement(name = "SupportedMappings")
    protected List<SupportedMapping> supportedMappings;

    // The first call replaces a null field with an empty ArrayList. After that, each call returns
    // that same list.
    public List<SupportedMapping> getSupportedMappings() {
        if (supportedMappings == null) {
            supportedMappings = new ArrayList<SupportedMapping>();
        }
        return this.supportedMappings;
    }

}
