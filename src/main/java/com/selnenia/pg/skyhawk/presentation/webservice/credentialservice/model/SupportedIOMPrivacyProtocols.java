/*
 * Wraps a list of supported privacy protocol mappings for XML binding. The one getter creates the
 * list lazily, and callers change it in place.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMPrivacyProtocols", propOrder = {
    "supportedMappings"
})
public class SupportedIOMPrivacyProtocols {

    @XmlElement(name = "SupportedMappings")
    protected List<SupportedMapping> supportedMappings;

    // This returns the backing list itself, so any add or remove changes what is marshalled. It
    // never returns null.
    public List<SupportedMapping> getSupportedMappings() {
        if (supportedMappings == null) {
            supportedMappings = new ArrayList<SupportedMapping>();
        }
        return this.supportedMappings;
    }

}
