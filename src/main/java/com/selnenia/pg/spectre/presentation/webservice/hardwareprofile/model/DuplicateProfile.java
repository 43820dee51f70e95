/*
 * JAXB root element duplicateProfile carrying a source profile ID and a profile name, serialized
 * in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileIDToCopy", "profileName" })
@XmlRootElement(name = "duplicateProfile")
public class DuplicateProfile {

    // Primitive, so if the element is missing the ID unmarshals as 0.
    protected long profileIDToCopy;
    // Required only in the schema sense; JAXB unmarshalling without schema validation can still
    // leave it null.
    @XmlElement(required = true)
    protected String profileName;

    public long getProfileIDToCopy() {
        return this.profileIDToCopy;
    }

    public void setProfileIDToCopy(final long value) {
        this.profileIDToCopy = value;
    }

    public String getProfileName() {
        return this.profileName;
    }

    public void setProfileName(final String value) {
        this.profileName = value;
    }
}
