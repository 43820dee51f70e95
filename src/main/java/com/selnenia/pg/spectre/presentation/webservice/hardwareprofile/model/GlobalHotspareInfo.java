package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GlobalHotspareInfo complex type: a physical disk of a RAID controller that is a
 * global hot spare, by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GlobalHotspareInfo", propOrder = {
    "name"
})
public class GlobalHotspareInfo {

    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
