/*
 * JAXB root element editProfile wrapping one Profile object as its only child.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profile" })
@XmlRootElement(name = "editProfile")
public class EditProfile {

    // Marked required, but nothing here checks it; getProfile returns null until set or
    // unmarshalled.
    @XmlElement(required = true)
    protected Profile profile;

    public Profile getProfile() {
        return this.profile;
    }

    public void setProfile(final Profile value) {
        this.profile = value;
    }
}
