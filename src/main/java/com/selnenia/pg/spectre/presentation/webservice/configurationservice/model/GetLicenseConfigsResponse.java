/*
 * Reply wrapper for the licence configuration entries, with an anonymous type of a global element,
 * holding every Config element of the reply in document order.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of GetLicenseConfigs: the licence configuration entries (configuration service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "config" })
public class GetLicenseConfigsResponse {

    // The element name is capitalised "Config", unlike the field, and each repeated occurrence
    // becomes one list entry.
    @XmlElement(name = "Config")
    protected List<Config> config;

    // Creates the list on first use and returns the live list, which callers fill in place.
    public List<Config> getConfig() {
        if (config == null) {
            config = new ArrayList<Config>();
        }
        return config;
    }
}
