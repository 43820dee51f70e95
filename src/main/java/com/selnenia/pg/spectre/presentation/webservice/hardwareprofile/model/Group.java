/*
 * Named JAXB type Group in the IDracConfig xsd namespace, holding a group name, a display name, an
 * enableIdrac flag and a list of Attribute entries, serialized in that order. IDRACconfig collects
 * instances of it.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Group", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd", propOrder = { "groupName",
        "displayName", "enableIdrac", "attribute" })
public class Group {

    @XmlElement(required = true)
    protected String groupName;
    @XmlElement(required = true)
    protected String displayName;
    // Primitive boolean, so an absent element reads as false and the flag is always written on
    // output.
    protected boolean enableIdrac;
    protected List<Attribute> attribute;

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(final String value) {
        this.groupName = value;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(final String value) {
        this.displayName = value;
    }

    public boolean isEnableIdrac() {
        return this.enableIdrac;
    }

    public void setEnableIdrac(final boolean value) {
        this.enableIdrac = value;
    }

    // Lazily creates the list and returns the field itself; attributes are added through the
    // returned list, since there is no setter.
    public List<Attribute> getAttribute() {
        if (this.attribute == null) {
            this.attribute = new ArrayList<Attribute>();
        }
        return this.attribute;
    }
}
