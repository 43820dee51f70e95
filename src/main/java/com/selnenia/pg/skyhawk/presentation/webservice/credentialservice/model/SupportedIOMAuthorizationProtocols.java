/*
 * Wraps a list of supported authorization protocol mappings for XML binding. The only accessor
 * creates the list on demand and returns it, so callers change contents through that list.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMAuthorizationProtocols", propOrder = {
    "supportedMappings"
})
public class SupportedIOMAuthorizationProtocols {

    @XmlElement(name = "SupportedMappings")
    protected List<SupportedMapping> supportedMappings;

    // This returns the live list, not a copy. With no setter, callers add entries to the list they
    // get back. An absent element yields an empty list, never null.
    public List<SupportedMapping> getSupportedMappings() {
        if (supportedMappings == null) {
            supportedMappings = new ArrayList<SupportedMapping>();
        }
        return this.supportedMappings;
    }

}
