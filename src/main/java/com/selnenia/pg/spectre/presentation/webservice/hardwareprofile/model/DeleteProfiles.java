/*
 * JAXB root element deleteProfiles holding a list of profile IDs, written as one repeated
 * profileID element per entry.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID" })
@XmlRootElement(name = "deleteProfiles")
public class DeleteProfiles {

    // The element type is given as Long so each repeated element binds to a boxed long.
    @XmlElement(type = Long.class)
    protected List<Long> profileID;

    // Creates the list on first call and returns the field itself, so callers add IDs through it;
    // there is no setter.
    public List<Long> getProfileID() {
        if (this.profileID == null) {
            this.profileID = new ArrayList<Long>();
        }
        return this.profileID;
    }
}
