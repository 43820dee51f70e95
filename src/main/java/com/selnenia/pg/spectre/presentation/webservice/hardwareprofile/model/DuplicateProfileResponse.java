/*
 * JAXB root element duplicateProfileResponse returning a single profile ID.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID" })
@XmlRootElement(name = "duplicateProfileResponse")
public class DuplicateProfileResponse {

    // Primitive long defaulting to 0, so a reply that omits the element reads as ID 0 rather than
    // as absent.
    protected long profileID;

    public long getProfileID() {
        return this.profileID;
    }

    public void setProfileID(final long value) {
        this.profileID = value;
    }
}
