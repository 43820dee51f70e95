/*
 * JAXB root element deleteProfile wrapping a single profile ID; field access means binding reads
 * and writes the field and bypasses the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID" })
@XmlRootElement(name = "deleteProfile")
public class DeleteProfile {

    // Primitive long, so an absent element unmarshals as 0, which cannot be told apart from an
    // explicit ID 0.
    protected long profileID;

    public long getProfileID() {
        return this.profileID;
    }

    public void setProfileID(final long value) {
        this.profileID = value;
    }
}
