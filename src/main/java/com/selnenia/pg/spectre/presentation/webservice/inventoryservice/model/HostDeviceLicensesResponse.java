/*
 * JAXB type that wraps a list of License entries, marshalled as one repeated licenses element per
 * entry.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.License;

/**
 * The device licences found on the requested hosts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDeviceLicensesResponse", propOrder = { "licenses" })
public class HostDeviceLicensesResponse {

    protected List<License> licenses;

    // Creates the list on the first call and returns it live, so callers fill it by adding to it;
    // there is no setter.
    public List<License> getLicenses() {
        if (licenses == null) {
            licenses = new ArrayList<License>();
        }
        return licenses;
    }
}
