/*
 * JAXB root element findProfile carrying one profile ID.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID" })
@XmlRootElement(name = "findProfile")
public class FindProfile {

    // Primitive long: always written when marshalling, and read back as 0 when the element is
    // absent.
    protected long profileID;

    public long getProfileID() {
        return this.profileID;
    }

    public void setProfileID(final long value) {
        this.profileID = value;
    }
}
