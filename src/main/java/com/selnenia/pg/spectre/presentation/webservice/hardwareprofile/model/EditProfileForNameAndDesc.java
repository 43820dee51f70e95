/*
 * JAXB root element editProfileForNameAndDesc carrying a profile ID, name, description and VMM
 * server address, serialized in that fixed order. Only the description is optional; the ID is
 * primitive, so it is always written and defaults to 0.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileID", "name", "description", "vmmServerAddress" })
@XmlRootElement(name = "editProfileForNameAndDesc")
public class EditProfileForNameAndDesc {

    protected long profileID;
    @XmlElement(required = true)
    protected String name;
    // Not required, so it may be null and is then omitted from the XML.
    protected String description;
    // Required in the generated schema like name; the setter accepts null without checking.
    @XmlElement(required = true)
    protected String vmmServerAddress;

    public long getProfileID() {
        return this.profileID;
    }

    public void setProfileID(final long value) {
        this.profileID = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

    public String getVmmServerAddress() {
        return this.vmmServerAddress;
    }

    public void setVmmServerAddress(final String value) {
        this.vmmServerAddress = value;
    }
}
