/*
 * Pairs a driver pack version with a list of OS names, written as a Version element followed by
 * repeated osName elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DriverPackInfo", propOrder = {
    "version",
    "osName"
})
public class DriverPackInfo {

    @XmlElement(name = "Version", required = true)
    protected String version;
    @XmlElement(required = true)
    protected List<String> osName;


    public String getVersion() {
        return version;
    }


    public void setVersion(String value) {
        this.version = value;
    }


    // Created on first access, so it is never null; entries are added to the returned live list,
    // since no setter exists.
    public List<String> getOsName() {
        if (osName == null) {
            osName = new ArrayList<String>();
        }

        return this.osName;
    }

}
