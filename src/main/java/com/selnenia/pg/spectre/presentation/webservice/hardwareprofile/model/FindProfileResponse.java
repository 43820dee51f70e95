/*
 * JAXB root element findProfileResponse wrapping a single Profile.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profile" })
@XmlRootElement(name = "findProfileResponse")
public class FindProfileResponse {

    // Not required, so it may be null; a null value is left out of the XML, and an empty reply
    // unmarshals with this field null.
    protected Profile profile;

    public Profile getProfile() {
        return this.profile;
    }

    public void setProfile(final Profile value) {
        this.profile = value;
    }
}
